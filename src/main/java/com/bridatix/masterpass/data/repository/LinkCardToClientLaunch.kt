/*
 * Looks up the Masterpass services from the repository, then asks them to link the card, reporting
 * through the given callback.
 */
package com.bridatix.masterpass.data.repository

class LinkCardToClientLaunch(
    private val repository: MasterpassRepositoryImpl,
    private val callback: LinkCardToClientCallback
) {
    suspend operator fun invoke() {
        val masterPassServices = repository.getMasterPassServices()

        val token = repository.session.otpToken
        // The session id is what the service receives as its summary reference.
        val summaryRef = repository.session.sessionId

        masterPassServices.linkCardToClient(
            token,
            summaryRef,
            callback
        )
    }
}
