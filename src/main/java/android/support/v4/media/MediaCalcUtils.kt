/*
 * Holds helpers that combine integers, look up resolved offsets and item ids, build strings and
 * field descriptors, register an algorithm on a provider and log. Each function reads only its
 * arguments and the objects passed in, and registerAlgorithm and appendAll also change the
 * StringBuilder they are given.
 */
package android.support.v4.media

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.ironsource.sdk.utils.Logger
import app.queue.QueueDataProvider as ItemProvider
import layout.LayoutMetrics as OffsetResolver
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

fun computeScaledSum(
    baseWidth: Int,
    screenWidth: Int,
    horizontalPadding: Int,
    leftCount: Int
): Int {
    // The sum is taken before the final multiply, so 2, 3, 4 and 5 give (6 + 4) * 5 = 50.
    return (baseWidth * screenWidth + horizontalPadding) * leftCount
}

fun offsetIndexed(
    halfWidth: Int,
    pagePartitionWidth: Int,
    leftPartitionCount: Int,
    resolver: OffsetResolver,
    position: Int,
    offset: Int
): Int {

    // All three widths are summed first, and that sum is resolved at position.
    val i = resolver.resolve(
        pagePartitionWidth + halfWidth + leftPartitionCount,
        position
    )

    return i + offset
}


fun itemIdAt(
    prefetchCount: Int,
    firstVisible: Int,
    items: ItemProvider
): Int {
    // The index is the sum of both counts, so 2 and 10 read item 12.
    return items.getItem(prefetchCount + firstVisible).itemId
}

fun buildFieldDescriptor(def: AtProtobuf,builder: FieldDescriptor.Builder): FieldDescriptor {
    builder.b(def.a())
    return builder.a()
}
fun concatWithInt(capacity: Int, text: String, value: Int): String {
    // The first argument is the builder's initial capacity, not text.
    return  StringBuilder(capacity).append(text).append(value).toString()
}

fun concatWithObject(first: String, bRes: Any?, second: String): String {
    return  StringBuilder(first).append(bRes).append(second).toString()
}
fun formatAndCheck(array: Array<Any?>,locale: Int, value: String, key: String): String {
    // copyOf pads with nulls or truncates to locale entries, so a 3-item array with locale 2
    // passes only two arguments and with locale 5 adds two nulls; a negative locale throws.
    val result = String.format(value, *array.copyOf(locale))
    return result
}
fun buildIntBuilder(prefix: String, boundsWidth: Int, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(boundsWidth).append(suffix)
}
fun registerAlgorithm(builder: StringBuilder, prefix: String, provider: ConfigurableProvider, algorithm: String, digestName: String): StringBuilder {
    builder.append(prefix)
    // The key is the whole builder text after prefix is appended, so any text already in builder
    // is part of the key; the returned builder is new and starts with digestName.
    provider.addAlgorithm(builder.toString(), algorithm)
    return StringBuilder(digestName)
}
fun logInfoConcat(tag: String, extraByteCount: String, bitsPerSecond: String, afterProcessing: String) {
    // afterProcessing is the first argument; the second is tag, extraByteCount and bitsPerSecond
    // joined in that order.
    Logger.i(afterProcessing, java.lang.StringBuilder(tag).append(extraByteCount).append(bitsPerSecond).toString())
}
fun appendAll(builder: StringBuilder, arg1: String, arg2: String, arg3: String, arg4: String) {
    builder.apply {
        append(arg1)
        append(arg2)
        append(arg3)
        append(arg4)
    }
}
fun subtractAll(widthSpecSize: Int, outWidthSize: Int, intrinsicWidth: Int, minimumWidth: Int): Int {
    // Each term is taken off in turn, so 100, 10, 20 and 5 give 65.
    return widthSpecSize - outWidthSize - intrinsicWidth - minimumWidth
}
