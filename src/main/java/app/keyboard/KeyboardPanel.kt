/*
 * Builds the keyboard window's root view: a vertical column with a suggestion strip above a
 * container that shows either the keyboard row or a swapped-in panel, plus a full-window popup
 * overlay stacked on top. onApplyWindowInsets records the bottom navigation inset, and onMeasure
 * turns it into bottom padding while sizing the strip and keyboard from screen size, orientation,
 * row weights and the user's height percentage. onDraw paints the theme colour and, for photo
 * themes, a cached, center-cropped bitmap. showPanel swaps panels and resets keyboard touch state,
 * and setOneHand rearranges the keyboard beside a column of side buttons.
 */
package app.keyboard

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.settings.AppPrefs
import vn.caldefen.ime.VkeyService
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Root view of the keyboard window: suggestion strip + keyboard, on a themed background
 *  (optionally photo), padded for the nav-bar inset, sized explicitly in onMeasure. */
@SuppressLint("ViewConstructor")
class KeyboardPanel(
    service: VkeyService,
    private val prefs: AppPrefs,
) : FrameLayout(service) {

    /**
     * Converts the dp sizes used in onMeasure and setOneHand (38, 42, 56) into pixels.
     */
    private val density = resources.displayMetrics.density
    val strip = SuggestionStrip(service)
    val overlay = MorePopupView(service)
    val keyboard = KeyboardView(service, overlay)
    private val panelContainer = FrameLayout(service)
    private val keyboardContainer = LinearLayout(service)
    private val rootColumn = LinearLayout(service)
    /**
     * Bottom inset in pixels; only onApplyWindowInsets writes it, and onMeasure uses it both as
     * padding and as extra height.
     */
    private var navBarInset = 0
    /**
     * Recomputed on every onMeasure pass, so rowHeightPct reads the orientation from the most
     * recent measure.
     */
    var landscape = false
        private set
    /**
     * The background and photo flag are read on every draw, but textColor is only copied into
     * buttons when setOneHand builds them.
     */
    var theme: Theme = Themes.themes[0]
    val oneHandContainer = LinearLayout(service).apply { orientation = LinearLayout.VERTICAL }
    var onOneHandSwitch: ((Int) -> Unit)? = null
    
    /**
     * Null means the keyboard row is showing; any non-null value is the panel currently added to
     * panelContainer.
     */
    private var currentPanel: View? = null

    init {
        rootColumn.orientation = LinearLayout.VERTICAL
        // The 0 height is a placeholder; onMeasure writes the real strip height on every pass.
        rootColumn.addView(strip, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0))
        // Width 0 with weight 1 gives the keyboard all remaining row width; setOneHand reuses the
        // same params for mode 0.
        keyboardContainer.addView(keyboard, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        // Panels are later added to this same FrameLayout, so they sit over keyboardContainer
        // rather than replacing it.
        panelContainer.addView(keyboardContainer, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        rootColumn.addView(panelContainer, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0))
        addView(rootColumn, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The overlay fills the whole window.
        addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)    // so onDraw paints the theme background
    }

    fun getPanelShown(): Boolean = currentPanel != null

    /**
     * Passing null removes the current panel and brings the keyboard back; at most one panel is
     * attached at a time, because the old one is removed first.
     */
    fun showPanel(panel: LinearLayout?) {
        currentPanel?.let { panelContainer.removeView(it) }
        currentPanel = panel
        if (panel != null) {
            panelContainer.addView(panel, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        // INVISIBLE rather than GONE keeps the keyboard laid out at its size underneath the panel.
        keyboardContainer.visibility = if (panel != null) View.INVISIBLE else View.VISIBLE
        if (panel != null) {
            // Drop pending key timers, touch state and any open popup.
            keyboard.handler.removeCallbacksAndMessages(null)
            keyboard.pressedKeys.clear()
            keyboard.pointers.clear()
            val popupOverlay = keyboard.popupView
            // Invalidates the popup only when a label was actually showing.
            if (popupOverlay.popupLabel != null) {
                popupOverlay.popupLabel = null
                popupOverlay.invalidate()
            }
            popupOverlay.clearMoreItems()
            keyboard.invalidate()
        }
    }

    /**
     * Returns the insets unconsumed, so child views still receive them.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Pad past the gesture/nav bar so content does not hide under it.
        val bottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insets.getInsets(WindowInsets.Type.navigationBars() or WindowInsets.Type.tappableElement()).bottom
        } else {
            @Suppress("DEPRECATION")
            insets.systemWindowInsetBottom
        }
        // Requests layout only when the value changes, so repeated identical insets do not trigger
        // extra layout passes.
        if (bottom != navBarInset) { navBarInset = bottom; requestLayout() }
        return insets
    }

    /** % chiều cao hàng phím, riêng cho dọc và ngang. */
    private fun rowHeightPct(): Int =
        if (landscape) prefs.sharedPreferences.getInt("height_landscape", 100)
        else prefs.sharedPreferences.getInt("height_portrait", 100)

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(theme.background)
        if (theme.photo) {
            val file = Themes.themePhotoFile(context)
            val bmp = if (file.isFile) {
                // Cache the decode; reload only when the photo file changes (not every frame).
                val lastModified = file.lastModified()
                // Themes.pair holds (lastModified, bitmap or null); a failed decode is cached as
                // null too, so the same file is not retried until its timestamp changes.
                val cached = Themes.pair
                if (cached != null && cached.first == lastModified) cached.second
                else runCatching {
                    // Full resolution.
                    val opts = BitmapFactory.Options().apply { inSampleSize = 1 }
                    BitmapFactory.decodeFile(file.path, opts)
                }.getOrNull().also { Themes.pair = lastModified to it }
            } else null
            if (bmp != null) {    // center-crop to cover, then dim for key legibility
                // Picks the larger ratio so the bitmap covers both dimensions, e.g. view 1080x700
                // and bitmap 2000x1000: scale = max(0.54, 0.7) = 0.7, giving 1400x700 at left
                // -160, which crops 160 px from each side.
                val scale = max(width.toFloat() / bmp.width, height.toFloat() / bmp.height)
                val w = (bmp.width * scale).roundToInt()
                val h = (bmp.height * scale).roundToInt()
                val left = (width - w) / 2
                val top = (height - h) / 2
                canvas.drawBitmap(bmp, null, Rect(left, top, left + w, top + h), null)
                canvas.drawColor(0x40000000)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        
        // Determine screen orientation and screen width/height
        val screenSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm = context.getSystemService(WindowManager::class.java)
            // Maximum window bounds give the full screen size, independent of this view's measure
            // spec.
            val bounds = wm?.maximumWindowMetrics?.bounds
            if (bounds != null && bounds.width() > 0 && bounds.height() > 0) {
                bounds.width() to bounds.height()
            } else {
                val dm = resources.displayMetrics
                var sw = dm.widthPixels
                var sh = dm.heightPixels
                // Swaps when the measured width disagrees with the display's reported orientation,
                // e.g. metrics 2400x1080 but width 1080: 1080 > 1080 is false while 2400 > 1080 is
                // true, so the pair becomes 1080x2400.
                if (width > 0 && (width > sh) != (sw > sh)) {
                    val tmp = sw
                    sw = sh
                    sh = tmp
                }
                sw to sh
            }
        } else {
            val dm = resources.displayMetrics
            var sw = dm.widthPixels
            var sh = dm.heightPixels
            if (width > 0 && (width > sh) != (sw > sh)) {
                val tmp = sw
                sw = sh
                sh = tmp
            }
            sw to sh
        }
        
        val screenWidth = screenSize.first
        val screenHeight = screenSize.second
        
        // Orientation comes from the screen dimensions, not from this view's width.
        landscape = screenWidth > screenHeight

        // Total row weight of the active layout (4 rows if there is none)
        val totalWeight = keyboard.layout?.items?.sumOf { it.scaleFactor.toDouble() }?.toFloat() ?: 4f
        val baseUnits = max(totalWeight, 4f) // ensure base units is at least 4

        val pct = rowHeightPct() / 100f
        // Per-unit height is capped by both a dp size and a share of screen height, e.g. portrait
        // at density 3, height 2400, 4 units, 100%: min(168, 180) = 168, giving keyH 672.
        val keyH = baseUnits * min(if (landscape) 38f * density else 56f * density, 
                                   if (landscape) screenHeight * .088f else screenHeight * .075f) * pct
        
        val stripH = (if (landscape) min(38f * density, screenHeight * .09f) else 42f * density).roundToInt()
        // Caps the keyboard so it plus the strip stays within 55% (portrait) or 62% (landscape) of
        // screen height, e.g. 2400*0.55 - 126 = 1194, so ph stays 672.
        val ph = min(keyH, screenHeight * (if (landscape) .62f else .55f) - stripH).roundToInt()
        
        (strip.layoutParams as LinearLayout.LayoutParams).height = stripH
        (panelContainer.layoutParams as LinearLayout.LayoutParams).height = ph

        // The padding makes rootColumn taller by the inset, which is why totalHeight adds
        // navBarInset.
        rootColumn.setPadding(0, 0, 0, navBarInset)
        val totalHeight = stripH + ph + navBarInset
        // EXACTLY overrides whatever height the parent offered with the computed total.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY))
    }

    /**
     * Mode 0 restores the full-width keyboard, mode 1 puts the keyboard on the left, and any other
     * value puts it on the right.
     */
    fun setOneHand(mode: Int) {
        // Both containers are emptied first, because keyboard and oneHandContainer can each have
        // only one parent when re-added.
        keyboardContainer.removeAllViews()
        oneHandContainer.removeAllViews()

        if (mode == 0) { // Disabled
            keyboardContainer.addView(keyboard, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        } else {
            // Placeholder art: a triangle toward the other side, and a bar.
            val iconLeft = if (mode == 1) "M8,5v14l11,-7z" else "M16,5v14L5,12z"
            val leftBtn = IconButton(context, iconLeft, null).apply {
                color = theme.textColor
                onClick = ModeAction(this@KeyboardPanel, mode)
            }
            val switchBtn = IconButton(context, "M4,9h16v6H4z", null).apply {
                color = theme.textColor
                // Always passes 2 to the callback, whatever the current mode.
                onClick = { onOneHandSwitch?.invoke(2) }
            }

            // The weighted empty views above and below center the two buttons vertically in the
            // side column.
            oneHandContainer.addView(View(context), LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            val btnHeight = (56 * density).toInt()
            oneHandContainer.addView(leftBtn, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, btnHeight))
            oneHandContainer.addView(switchBtn, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, btnHeight))
            oneHandContainer.addView(View(context), LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))

            // Splits the row 80/20 between the keyboard and the side column.
            val params80 = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.8f)
            val params20 = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.2f)

            if (mode == 1) { // Left
                keyboardContainer.addView(keyboard, params80)
                keyboardContainer.addView(oneHandContainer, params20)
            } else { // Right
                keyboardContainer.addView(oneHandContainer, params20)
                keyboardContainer.addView(keyboard, params80)
            }
        }
    }
}
