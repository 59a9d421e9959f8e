// Other name that the screens give app.repository.SummariesRepository.
package app.repository

typealias SummaryRepository = SummariesRepository
