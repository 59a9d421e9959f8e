package app.support

import kotlinx.coroutines.sync.Mutex

/**
 * Applies updates to [data] under [mutex] while initialization is still running, writing through
 * [writer] only when the data changed.
 */
class MutexedDataStore<T>(
    val mutex: Mutex,
    val initializer: DataStoreInitializer<T>,
    val data: DataStoreData<T>,
    val writer: DataStoreWriter<T>
) {

    suspend fun updateData(transform: suspend (T) -> T): T {
        mutex.lock()
        try {
            // Updates are refused once initialization has finished; finally still releases the
            // mutex.
            check(!initializer.getInitialized()) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val currentDataAndInit = data.value
            val newData = transform(currentDataAndInit)
            // An unchanged result skips the write. Data is set only after the writer returns, so a
            // throwing write keeps the old value.
            if (newData != data.value) {
                writer.write(newData)
                data.value = newData
            }
            return data.value
        } finally {
            mutex.unlock()
        }
    }

}
