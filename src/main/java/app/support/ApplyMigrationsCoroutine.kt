/*
 * Builds a suspend function that hands the migrations and its MutexedDataStore argument to
 * MigrationInitializer.runMigrations.
 */
package app.support

import app.migration.MigrationInitializer
import androidx.datastore.core.DataMigration

internal fun applyMigrations(migrations: List<DataMigration<Any?>>): suspend (MutexedDataStore<Any?>) -> Unit =
    { api ->
        MigrationInitializer.runMigrations(migrations, api)
    }
