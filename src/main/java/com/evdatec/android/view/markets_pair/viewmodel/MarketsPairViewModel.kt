/*
 * Connects the markets pair redux feature to the view by passing the given view container to
 * ReduxViewModel, typed with that feature's state, message and view action. It adds no behavior of
 * its own.
 */
package com.evdatec.android.view.markets_pair.viewmodel

import com.evdatec.android.presentation.markets_pair.MarketsPairFeature

import ru.zentano.android.presentation.redux.container.ReduxViewContainer
import ru.zentano.android.view.redux.viewmodel.ReduxViewModel

class MarketsPairViewModel constructor(
    viewContainer: ReduxViewContainer<MarketsPairFeature.State, MarketsPairFeature.Message, MarketsPairFeature.Action.ViewAction>
) : ReduxViewModel<MarketsPairFeature.State, MarketsPairFeature.Message, MarketsPairFeature.Action.ViewAction>(viewContainer)
