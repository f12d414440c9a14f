/*
 * Launches the app, waits until navigation has a destination and a fragment is attached, then
 * draws the whole window into a PNG under target/start. It also prints the destination's entry
 * name and a depth-first list of every shown field, button and non-blank text. It asserts nothing.
 */
package com.belvonor.lokash

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): the backend replacement on loopback, the app launched through its manifest's
 * launcher intent, a picture of the first screen saved and its texts, fields and buttons printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart : LokashHarness() {

    @Test
    fun start() {
        launch()
        waitFor("the first screen") { navController.currentDestination != null && activity.supportFragmentManager.fragments.isNotEmpty() }
        Thread.sleep(500)
        idle()
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; xxhdpi is three pixels per dp, so a
        // 411dp width gives about 1233 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/screen.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.resources.getResourceEntryName(navController.currentDestination!!.id)}, saved to $png")
        fun walk(v: View) {
            if (!v.isShown) return
            // EditText and Button both extend TextView, so they are matched first; swapping the
            // branches would print them as plain text.
            when (v) {
                is EditText -> println("  field  [${v.text}] hint: ${v.hint ?: ""}")
                is Button -> println("  button [${v.text}]${if (v.isEnabled) "" else " (disabled)"}")
                is TextView -> if (v.text.isNotBlank()) println("  text   ${v.text}")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }
}
