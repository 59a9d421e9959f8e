/*
 * Requests summaries of the given type by sending its apiName to SummariesApi.getSummariesByType.
 */
package app.repository

import fr.ixrotor.ligue1.core.model.SummaryType
import app.api.SummariesApi

suspend fun summaryTypeLambda(type: SummaryType) =
    retrofit().create(SummariesApi::class.java).getSummariesByType(type.apiName)
