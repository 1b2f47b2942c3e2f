/*
 * Turns a location string into a Drawable wrapped in a Result. a sends https URLs to b, which
 * reads a stream from the connection factory, and treats any other string as a local file path.
 * Thrown exceptions and failed decodes come back as Result.failure instead of propagating.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import java.io.File
import java.io.IOException

/**
 * Loads a drawable either from an https URL, through [connectionFactory], or from a local file path.
 */
internal class c_2(
    private val connectionFactory: a_2 = b_2
) : d_2 {

    @Throws(IOException::class)
    private fun b(imageUrl: String): Result<Drawable> {
        // use closes the stream after decoding, even when decoding throws; the last path segment
        // of the URL is passed as the drawable's source name.
        val drawable = connectionFactory.a(imageUrl).use { inputStream ->
            Drawable.createFromStream(inputStream, File(imageUrl).getName())
        }
        return drawable?.let { Result.success(it) }
            ?: Result.failure(Exception("failed to create a drawable"))
    }

    override fun a(url: String): Result<Drawable> {
        return try {
            // Only https takes the network path; any other string, an http URL included, is looked
            // up as a file.
            if (URLUtil.isHttpsUrl(url)) {
                b(url)
            } else {
                val file = File(url)
                if (file.exists()) {
                    Drawable.createFromPath(file.path)?.let { Result.success(it) }
                        ?: Result.failure(Exception("failed to create a drawable"))
                } else {
                    Result.failure(Exception("file does not exists"))
                }
            }
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
