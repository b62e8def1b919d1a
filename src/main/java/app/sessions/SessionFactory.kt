/*
 * Binds StateFactory to ChartState, ChartEvent and ChartAction, passing null to it; the protected
 * constructor is callable only within the class.
 */
package app.sessions

import app.chart.store.ChartAction
import app.chart.store.ChartEvent
import app.chart.store.ChartState
import store.StateFactory

class SessionFactory protected constructor() :
    StateFactory<ChartState, ChartEvent, ChartAction>(null)
