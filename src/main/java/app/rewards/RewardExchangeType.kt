/*
 * Two reward exchange directions, each carrying its string resource title.
 */
package app.rewards

import com.evdatec.android.R

enum class RewardExchangeType(val title: Int) {
    PAY(R.string.reward_exchange_pay),
    GET(R.string.reward_exchange_get)
}
