/*
 * Picks the starting pair and loads its data. If both coins are already set, it goes straight to
 * getFiatData. Otherwise it fetches document types and pushes the default fiat and a crypto choice
 * into the presenter subjects. The crypto choice is BTC if listed, else the first entry. It then
 * loads fiat data.
 */
package presenter.buywithcard

internal class InitStateCoroutine(
    private val presenter: BuyWithCardPresenter,
) {

    suspend fun run() {
        val currentState = presenter.state

        if (currentState.buyCoin.isNotEmpty() && currentState.sellCoin.isNotEmpty()) {
            presenter.getFiatData(currentState.buyCoin, currentState.sellCoin)
            return
        }

        val documentTypes: DocumentTypesVO
        try {
            documentTypes = presenter.documentRepository.getDocumentTypes()
        } catch (ex: Exception) {
            BuyWithCardPresenter.handleError(presenter, ex)
            // Without document types no defaults can be chosen, so fiat data is not requested
            // either.
            return
        }

        if (presenter.state.sellCoin.isEmpty()) {
            presenter.fiatSubject.onNext(documentTypes.defaultFiatCurrency)
        }

        // An empty cryptoCurrencies list makes first() throw, and this call sits outside the try
        // above.
        if (presenter.state.buyCoin.isEmpty()) {
            // Prefer BTC, otherwise fall back to the first available crypto currency
            presenter.cryptoSubject.onNext(
                documentTypes.cryptoCurrencies.find { it == "BTC" }
                    ?: documentTypes.cryptoCurrencies.first()
            )
        }
        presenter.getFiatData(presenter.state.buyCoin, presenter.state.sellCoin)
    }
}
