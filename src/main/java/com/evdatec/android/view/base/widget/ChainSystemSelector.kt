/*
 * A two-option toggle that inflates a layout with an ERC-20 container and an OMNI container, then
 * highlights the current Chain. Taps never change the selection themselves. Each click handler
 * only passes the tapped chain to selectActionListener, so the owner must write it back to
 * selection before the highlight moves. Setting selection to a new value calls updateChain, which
 * shows the chosen chain's icon, hides the other one and swaps the surface and transparent
 * background tints between the two containers.
 */
package com.evdatec.android.view.base.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources

import com.evdatec.android.R
import com.evdatec.android.domain.deposit.model.Chain
import com.evdatec.android.view.base.extension.resolveColorAttribute

class ChainSystemSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    
    private val transparentColor = AppCompatResources.getColorStateList(context, android.R.color.transparent)
    private val selectedColor = ColorStateList.valueOf(context.resolveColorAttribute(R.attr.colorSurface))
    
    var selection: Chain = Chain.ERC_20
        set(value) {
            // Equal values return early, so the setter never runs for the default. For that reason
            // the init block calls updateChain directly.
            if (value == field) return
            field = value
            updateChain(value)
        }
    
    var selectActionListener: ((Chain) -> Unit)? = null
        set(value) {
            field = value
        }
    
    init {
        LayoutInflater.from(context).inflate(R.layout.item_chainsystem_selector, this, true)
        
        findViewById<LinearLayout>(R.id.erc_container)!!.setOnClickListener {
            if (selection == Chain.ERC_20) return@setOnClickListener
            selectActionListener?.invoke(Chain.ERC_20)
        }
        
        findViewById<LinearLayout>(R.id.omni_container)!!.setOnClickListener {
            if (selection == Chain.OMNI) return@setOnClickListener
            selectActionListener?.invoke(Chain.OMNI)
        }
        
        updateChain(selection)
    }
    
    private fun updateChain(chain: Chain) {
        // Each check tests only for the opposite chain. A Chain value other than these two would
        // leave both icons visible and both containers tinted as selected.
        findViewById<View>(R.id.ic_erc)!!.visibility = if (chain == Chain.OMNI) View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.ic_omni)!!.visibility = if (chain == Chain.ERC_20) View.INVISIBLE else View.VISIBLE
        findViewById<LinearLayout>(R.id.omni_container)!!.backgroundTintList = if (chain == Chain.ERC_20) transparentColor else selectedColor
        findViewById<LinearLayout>(R.id.erc_container)!!.backgroundTintList = if (chain == Chain.OMNI) transparentColor else selectedColor
    }

}
