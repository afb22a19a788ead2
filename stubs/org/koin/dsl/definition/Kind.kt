// Stand-in for Koin 1.0.x (org.koin.dsl.definition.Kind): a definition is made once (Single) or on each request (Factory).
package org.koin.dsl.definition

enum class Kind { Single, Factory }
