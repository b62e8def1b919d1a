/*
 * Builds StakingRewards from a JSON object holding a "total" string and an "items" array, turning
 * each qualifying array row into a StakingReward in input order.
 */
package com.evdatec.android.v2.api.socket.staking.model.mappers

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingReward
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingRewards
import java.math.BigDecimal
import java.util.Date

fun lowUpToStakingRewards(data: JsonObject): StakingRewards {
    val jsonobj   = data.asJsonObject
    val total     = BigDecimal(jsonobj.get("total").asString)
    val itemList  = mutableListOf<StakingReward>()
    val itemArray = jsonobj.get("items").asJsonArray

    for (x in itemArray)
    {
        val posItem : JsonElement ?= x.takeIf { it.isJsonArray }
        if (posItem!=null) {
            val item = posItem.asJsonArray
            // A row needs index SD_TOTAL (4) and only primitive elements; anything else, such as a
            // four-element row or a nested object, is skipped without error.
            if (item.count() > SD_TOTAL && item.all { it.isJsonPrimitive }) {
                // Element 0 is treated as seconds and scaled to milliseconds, so 1600000000
                // becomes 1600000000000.
                val date = Date(item[SD_DATE].asLong * 1000)
                val reward = BigDecimal(item[SD_REWARD].asString)
                val subtotal = BigDecimal(item[SD_TOTAL].asString)
                itemList.add(StakingReward(date, reward, subtotal))
            }
        }
    }
    return StakingRewards(total, itemList)
}

private const val SD_DATE   = 0
private const val SD_REWARD = 3
private const val SD_TOTAL  = 4
