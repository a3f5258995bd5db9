/*
 * Base for a suspend step that turns Params into Type.
 */
package com.dreamlin.data_core.interactor

abstract class UseCase<in Params, out Type> {
    abstract suspend fun run(params: Params): Type
}
