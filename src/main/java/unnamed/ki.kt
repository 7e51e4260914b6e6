/*
 * R8-merged list-like descriptor: kind 1 is the ArrayList descriptor of the given element descriptor.
 */
@file:OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor

class ki(elementDescriptor: SerialDescriptor, kind: Int) : SerialDescriptor by listLikeDescriptor(elementDescriptor, kind)

private fun listLikeDescriptor(elementDescriptor: SerialDescriptor, kind: Int): SerialDescriptor = when (kind) {
    1 -> listSerialDescriptor(elementDescriptor)
    else -> throw IllegalArgumentException("Unknown list-like descriptor kind $kind")
}
