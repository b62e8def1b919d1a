// Stand-in for the minified members of Material's TabLayout (material 1.12.0 is served) that the
// re-typed build calls: on a Tab h = its view, e = its custom view, b = its text, a = setText(resId);
// on a TabLayout a = addOnTabSelectedListener, b = addTab(tab, selected), i = newTab, j =
// removeAllTabs; on a TabView e = update (setText and setCustomView already refresh the view).
package com.google.android.material.tabs

import android.view.View

val TabLayout.Tab.h: TabLayout.TabView get() = view

var TabLayout.Tab.e: View?
    get() = customView
    set(value) {
        setCustomView(value)
    }

var TabLayout.Tab.b: CharSequence?
    get() = text
    set(value) {
        setText(value)
    }

fun TabLayout.Tab.a(resId: Int): TabLayout.Tab = setText(resId)

fun TabLayout.TabView.e() {}

fun TabLayout.a(listener: TabLayout.OnTabSelectedListener) = addOnTabSelectedListener(listener)

fun TabLayout.b(tab: TabLayout.Tab, setSelected: Boolean) = addTab(tab, setSelected)

fun TabLayout.i(): TabLayout.Tab = newTab()

fun TabLayout.j() = removeAllTabs()
