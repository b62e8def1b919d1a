// The KYC vendor SDK's log sink (stand-in: repository.LogRepository) under the name this package gives it.
package logging

typealias LogRepository = repository.LogRepository
