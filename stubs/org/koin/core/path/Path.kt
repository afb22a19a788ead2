// Stand-in for Koin 1.0.x (org.koin.core.path.Path): the module path of a definition.
package org.koin.core.path

data class Path(val name: String)
