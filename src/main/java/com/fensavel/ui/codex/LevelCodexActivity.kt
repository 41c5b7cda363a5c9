/*
 * Shows a two-column grid with one cell per level. It reads the player's current level and total
 * consumed coins once, in onCreate, and gives both to the adapter. Tapping a cell opens
 * LevelDetailDialog for that level. These values are not read again while the activity stays open.
 * The close button and the scrim click handler both finish the activity.
 */
package com.fensavel.ui.codex

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fensavel.R
import com.fensavel.core.GameManager

class LevelCodexActivity : AppCompatActivity() {

    private lateinit var rvCodex: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_codex)

        rvCodex = findViewById(R.id.rvCodex)
        rvCodex.layoutManager = GridLayoutManager(this, 2)
        // Read once at creation, so the grid and every dialog opened from it share the same
        // snapshot.
        val currentLevel = GameManager.level()
        // Converted to Long because LevelDetailDialog.show takes a Long.
        val consumed = GameManager.player.totalConsumedCoins.toLong()
        rvCodex.adapter = LevelCodexAdapter(
            context = this,
            currentLevel = currentLevel,
            onItemClick = { level ->
                LevelDetailDialog.show(
                    supportFragmentManager,
                    level = level,
                    consumed = consumed,
                    currentLevel = currentLevel
                )
            }
        )

        findViewById<ImageView>(R.id.btnClose).setOnClickListener { finish() }
    }

    /** 背景半透明区域点击关闭 */
    fun onScrimClick(view: View) {
        // Public and taking a View, so the layout can wire it as an onClick handler.
        finish()
    }
}
