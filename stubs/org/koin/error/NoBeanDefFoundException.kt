// Stand-in for Koin 1.0.x (org.koin.error.NoBeanDefFoundException): nothing is defined for the requested type.
package org.koin.error

class NoBeanDefFoundException(msg: String) : Exception(msg)
