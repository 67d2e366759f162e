/*
 * Forwards request to holder's topicsSource and returns the result of its read unchanged.
 */
package app.source

import app.topics.SourceRequest

suspend fun sourceReadContinuation(holder: TopicsClient, request: SourceRequest) = holder.topicsSource.read(request)
