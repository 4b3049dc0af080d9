package app.cleaner.ui

import java.util.Arrays

/**
 * Copies the elements of the collection into the given array, or into a new array of the same
 * component type when the given one is too small. A larger array gets null after the last element.
 */
fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null target array is rejected up front with NullPointerException.
    if (array == null) {
        throw NullPointerException()
    }
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val iterator = collection.iterator()
    // The reported size can exceed what the iterator yields. Both empty cases null the first slot
    // and return the given array.
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    // The caller's array is reused when it fits. Otherwise a new one with the same component type
    // is made.
    var result: Array<Any?> = if (size <= array.size) {
        array
    } else {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        val next = i + 1
        result[i] = iterator.next()
        if (next >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Grow by half, capped near the maximum array size
            var newSize = (next * 3 + 1) ushr 1
            if (newSize <= next) {
                if (next >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // If elements run out early, the caller's array gets a null terminator. An allocated
            // array is trimmed, so 3 elements in a size-5 copy return length 3.
            if (result === array) {
                array[next] = null
                return array
            }
            return Arrays.copyOf(result, next)
        }
        i = next
    }
}
