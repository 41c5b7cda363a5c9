package com.fensavel.constellation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

// The view types that FragmentOracleBinding binds. No screen of the app inflates fragment_oracle,
// and the binding calls nothing on them, so each is a plain View.

class CelestialBalanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class ChipRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class ComboStreakView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class NebulaSettleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class OracleEyeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class StarBottleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class StarMapDiscView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class StarScrollHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

class StarTrailBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
