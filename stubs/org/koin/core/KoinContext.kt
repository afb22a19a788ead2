// Stand-in for Koin 1.0.x (org.koin.core.KoinContext): holds the registry the modules are loaded into.
package org.koin.core

import org.koin.core.instance.InstanceRegistry

class KoinContext(val instanceRegistry: InstanceRegistry = InstanceRegistry())
