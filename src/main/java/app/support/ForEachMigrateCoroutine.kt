/*
 * Builds a suspend function that passes data through each migration in list order, skipping those
 * whose shouldMigrate declines it.
 */
package app.support

import androidx.datastore.core.DataMigration
internal fun forEachMigrate(
    migrations: List<DataMigration<Any?>>,
    cleanUps: MutableList<suspend () -> Unit>
): suspend (Any?) -> Any? = { startingData ->
    var data = startingData
    for (migration in migrations) {
        // Each check sees the output of the earlier migrations, not the starting data.
        if (migration.shouldMigrate(data)) {
            // cleanUp is only queued here, not run.
            cleanUps.add { migration.cleanUp() }
            data = migration.migrate(data)
        }
    }
    data
}
