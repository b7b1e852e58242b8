/*
 * Suspending lambda that runs LoadCacheBlock(cache) on the dispatcher of the cache's source; that
 * source must be a CacheSource.
 */
package app.coroutines

import app.model.CacheOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CacheLoadLambda(private val cache: CacheOwner) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withContext((cache.source as CacheSource).dispatcher(), LoadCacheBlock(cache))
}
