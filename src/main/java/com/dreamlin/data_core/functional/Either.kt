/*
 * Holds either a failure in Left or a value in Right, and nothing else, since it is sealed.
 */
package com.dreamlin.data_core.functional

sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()
}
