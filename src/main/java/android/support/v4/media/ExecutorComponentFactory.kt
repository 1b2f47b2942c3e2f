/*
 * Supplies a scheduled executor through a component factory and offers small helpers for integer
 * arithmetic, string joining, map filling and logging. Each helper reads only its arguments, and
 * the integer helpers wrap silently on Int overflow.
 */
package android.support.v4.media

import android.net.Uri
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.internal.ads.zzes
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.inject.Deferred
import app.downloads.DownloadProgress
import java.util.concurrent.ScheduledExecutorService
import layout.LayoutMetrics as OffsetResolver

class ExecutorComponentFactory : TransportScheduleCallback, Deferred.DeferredHandler,
    ComponentFactory {
    override fun a(componentBox: ComponentContainer): Any {
        // The cast throws ClassCastException if the held value is not a ScheduledExecutorService.
        return ExecutorsRegistrar.a.get() as ScheduledExecutorService
    }
    override fun b() {}
    override fun c() {}
}
fun sumWithProduct(width: Int, translateX: Int, paddingLeft: Int, epr: Int): Int {
    // Multiplication happens first, so 3, 4, 5 and 6 give 12 + 5 + 6 = 23.
    return width*translateX+paddingLeft+epr
}
fun indexedSum(halfWidth: Int, pagePartitionWidth: Int, resolver: OffsetResolver, position: Int, offset: Int): Int {
    return resolver.resolve(
        halfWidth + pagePartitionWidth,
        position
    ) + offset
}
fun remainingAfterValue(downloadProgress: DownloadProgress, total: Int): Int {
    // Goes negative when value exceeds total, so total 10 and value 15 give -5.
    return total - downloadProgress.value
}
fun concatWithInt(prefix: String, id: Int, suffix: String): String {
   return StringBuilder(prefix).append(id).append(suffix).toString()
}
fun concatWithUri(prefix: String, file: Uri?): String {
    // A null file is appended as the text null, so "file: " and null give "file: null".
    return StringBuilder(prefix).append(file).toString()
}
fun concatThree(prefix: String, file: String, suffix: String): String {
    return StringBuilder(prefix).append(file).append(suffix).toString()
}
fun concatWrapped(prefix: String, entry: Any, suffix: String): String {
    return StringBuilder(prefix).append(entry).append(suffix).toString()
}
fun newBuilderAppend(prefix: String, method: String): StringBuilder {
    return StringBuilder().append(prefix).append(method)
}
fun newStringMap(key: String, value: String, key1: String, value1: String): HashMap<String, String> {
    // If key1 equals key, the second pair wins and the map holds one entry.
    return hashMapOf(key to value, key1 to value1)
}
fun fillIntMap(map: Int, screenHeight: HashMap<String, Int>, keyWidth: String, widthPercent: Int, keyHeight: String, heightPercent: Int, keyStatusBarPaddingTop: String, videoWidth: Int, keyStatusBarPaddingBottom: String) {
    // Values are stored as map under keyWidth, widthPercent under keyHeight, heightPercent under
    // keyStatusBarPaddingTop and videoWidth under keyStatusBarPaddingBottom; a repeated key keeps
    // the last value written.
    screenHeight[keyWidth] = map
    screenHeight[keyHeight] = widthPercent
    screenHeight[keyStatusBarPaddingTop] = heightPercent
    screenHeight[keyStatusBarPaddingBottom] = videoWidth
}
fun logWithCode(logTag: String, samplingRate: Int, message: String) {
    // The message is the first argument, and the tag joined with the rate, such as "Tag" and 7
    // giving "Tag7", is the second.
    zzes.zzf(message, StringBuilder(logTag).append(samplingRate).toString())
}
fun checkNotNulls(message: String, arg: String, incompatibleValuesBuilder: String, arg1: String, message1: String, arg2: String) {
    // The non-null parameters are checked on entry.
}
