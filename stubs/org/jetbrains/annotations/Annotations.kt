// Stand-in: maker's annotations jar.
package org.jetbrains.annotations

annotation class NotNull
annotation class Nullable
