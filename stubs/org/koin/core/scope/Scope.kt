// Stand-in for Koin 1.0.x (org.koin.core.scope.Scope): the scope a request may name (the app names none).
package org.koin.core.scope

class Scope(val id: String)
