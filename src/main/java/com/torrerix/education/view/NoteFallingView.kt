/*
 * Animates sprites that fall from just above the top edge to past the bottom, each drawn with
 * either its unlit or its lit bitmap. A handler on the main looper runs two loops that re-post
 * themselves: one moves the sprites and redraws every 16 ms, and the other spawns a sprite from a
 * randomly chosen image pair every spawnFrequency ms. Tapping an unlit sprite lights it, counts
 * the tap and passes the sprite's tag to the listener. Nothing spawns until image pairs are added
 * and the view has a non-zero width, and detaching stops both loops and recycles every sprite
 * bitmap.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.torrerix.education.R
import kotlin.random.Random
import unnamed.ImageLoader2
import unnamed.LampSprite
import unnamed.StringCodec

class NoteFallingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = StringCodec.encode("")
        private const val MSG_FRAME = 1
        private const val MSG_SPAWN = 2
        /**
         * Sizes in dp, converted to pixels once in init using the display density; at density 2 a
         * note is 180 by 196 px.
         */
        private const val NOTE_WIDTH_DP = 90f
        private const val NOTE_HEIGHT_DP = 98f
    }

    private val random = Random.Default

    /**
     * Sprites currently on screen, in spawn order; updateNotes removes each one once it has fallen
     * past the bottom.
     */
    private val notes = mutableListOf<LampSprite>()


    /**
     * When true, newly spawned sprites start lit.
     */
    private var allLit = false

    /**
     * Counts successful taps; a sprite adds at most one, since only unlit sprites can be hit and a
     * hit lights it.
     */
    private var checkedCount = 0

    private val bottomMarginDp = 20f

    private var listener: OnNoteClickListener? = null


    private val noteWidth: Float

    private val noteHeight: Float

    private var bottomMargin: Float

    /**
     * Pixels moved per 16 ms frame; it is copied into each sprite at spawn, so a change only
     * affects later sprites.
     */
    private var fallSpeed = 5f

    fun setFallSpeed(speed: Float) {
        fallSpeed = speed.coerceAtLeast(1f)
    }


    /**
     * Delay in ms before the next spawn; it is read each time a spawn is rescheduled, so a change
     * applies from the following spawn.
     */
    private var spawnFrequency = 1000L

    fun setSpawnFrequency(frequency: Long) {
        spawnFrequency = frequency.coerceAtLeast(100L)
    }

    /*图片资源队列*/
    private val imagePairs = mutableListOf<Pair<String, String>>()

    interface OnNoteClickListener {
        fun onNoteClicked(tag: Int)
    }

    fun setOnClickListener(listener: OnNoteClickListener) {
        this.listener = listener
    }

    private val bitmapLoader = BitmapLoader(context)

    inner class BitmapLoader(private val context: Context) {
        // Paths with the matched prefix go through ImageLoader2 and block on get() until the
        // bitmap arrives; any other path is treated as a resource name in this package, and
        // getIdentifier returning 0 gives null. Any exception is logged and also gives null.
        fun loadBitmap(path: String): Bitmap? {
            return try {
                when {
                    path.startsWith(StringCodec.encode("")) -> {
                        val target = ImageLoader2.with(context)
                            .asBitmap()
                            .load(path)
                            .submit()
                        target.get()
                    }

                    // 本地资源路径
                    else -> {
                        val resId = context.resources.getIdentifier(
                            path, StringCodec.encode(""), context.packageName
                        )
                        if (resId == 0) {
                            Log.e(StringCodec.encode(""), StringCodec.encode("") + path)
                            null
                        } else {
                            BitmapFactory.decodeResource(context.resources, resId)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(StringCodec.encode(""), StringCodec.encode("") + path + StringCodec.encode("") + e.message)
                null
            }
        }
    }


    fun addImagePair(unlitImgPath: String, litImgPath: String) {
        imagePairs.add(unlitImgPath to litImgPath)
        Log.d(TAG, StringCodec.encode("") + unlitImgPath + StringCodec.encode("") + litImgPath + StringCodec.encode("") + imagePairs.size)
    }

    /**
     * Both loops share this handler, and each message type re-posts itself after it is handled, so
     * a loop keeps running until its messages are removed; 16 ms gives roughly 60 frames a second.
     */
    private val frameHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_FRAME -> {
                    updateNotes()
                    invalidate()
                    sendEmptyMessageDelayed(MSG_FRAME, 16)
                }

                MSG_SPAWN -> {
                    spawnNote()
                    sendEmptyMessageDelayed(MSG_SPAWN, spawnFrequency)
                }
            }
        }
    }

    /**
     * Loops start straight away, so spawns that fire before layout hit the zero-width guard in
     * spawnNote and are skipped.
     */
    init {
        val density = context.resources.displayMetrics.density
        noteWidth = NOTE_WIDTH_DP * density
        noteHeight = NOTE_HEIGHT_DP * density
        bottomMargin = bottomMarginDp * density
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.NoteFallingView, 0, 0)
            fallSpeed = typedArray.getFloat(R.styleable.NoteFallingView_fallSpeed, 5f)
            spawnFrequency =
                typedArray.getInt(R.styleable.NoteFallingView_spawnFrequency, 1000).toLong()
            typedArray.recycle()
        }
        startFalling()
    }

    /**
     * Clearing pending messages first keeps exactly one chain per loop; without it, a second call
     * would double both the frame rate and the spawn rate.
     */
    fun startFalling() {
        // 重置定时器后重新开始下落与生成
        frameHandler.removeMessages(MSG_FRAME)
        frameHandler.removeMessages(MSG_SPAWN)
        frameHandler.sendEmptyMessage(MSG_FRAME)
        frameHandler.sendEmptyMessage(MSG_SPAWN)
        Log.d(TAG, StringCodec.encode(""))
    }

    // 停止下落与生成
    fun stopFalling() {
        frameHandler.removeMessages(MSG_FRAME)
        frameHandler.removeMessages(MSG_SPAWN)
        Log.d(TAG, StringCodec.encode(""))
    }

    /**
     * Each sprite moves by its own speed and is dropped once its bottom passes height plus
     * bottomMargin; with a height of 1000 px, a margin of 40 px and a note height of 196 px, it is
     * removed once posY exceeds 844. Its bitmaps are recycled here because they are private copies
     * made in spawnNote.
     */
    private fun updateNotes() {
        val iterator = notes.iterator()
        while (iterator.hasNext()) {
            val note = iterator.next()
            note.posY += note.speed
            if (note.posY + note.height > height + bottomMargin) {
                iterator.remove()

                if (!note.unlitBitmap.isRecycled) {
                    note.unlitBitmap.recycle()
                    Log.d(TAG, StringCodec.encode("") + note.tag + StringCodec.encode(""))
                }
                if (!note.litBitmap.isRecycled) {
                    note.litBitmap.recycle()
                    Log.d(TAG, StringCodec.encode("") + note.tag + StringCodec.encode(""))
                }
            }
        }
    }

    /*生成新音符*/
    private fun spawnNote() {
        if (imagePairs.isEmpty()) {
            Log.w(TAG, StringCodec.encode(""))
            return
        }

        if (width == 0) {
            Log.w(TAG, StringCodec.encode(""))
            return
        }

        // Copying each loaded bitmap into a new mutable ARGB_8888 bitmap gives every sprite its
        // own pair, which it can recycle without affecting the originals.
        val imgPair = imagePairs.random(random)
        val unlitOriginal = bitmapLoader.loadBitmap(imgPair.first)
        val unlitBitmap = unlitOriginal?.copy(Bitmap.Config.ARGB_8888, true)
        val litOriginal = bitmapLoader.loadBitmap(imgPair.second)
        val litBitmap = litOriginal?.copy(Bitmap.Config.ARGB_8888, true)

        if (unlitBitmap == null || litBitmap == null) {
            Log.e(TAG, StringCodec.encode(""))
            return
        }

        // With a width of 1080 px and a note width of 270 px, posX falls in [0, 810); a view
        // narrower than one note pins it at 0.
        val maxDrawX = width - noteWidth

        val posX = if (maxDrawX > 0) {
            random.nextFloat() * maxDrawX
        } else {
            0f
        }

        val initialState = if (allLit) ImageState.LIT else ImageState.UNLIT

        // Starting at -noteHeight places the sprite fully above the top edge so that it slides in;
        // the tag is drawn from 1 to 12 inclusive.
        val newNote = LampSprite(
            posX = posX,
            posY = -noteHeight,
            width = noteWidth,
            height = noteHeight,
            state = initialState,
            speed = fallSpeed,
            tag = (1..12).random(random),
            unlitBitmap = unlitBitmap,
            litBitmap = litBitmap
        )

        notes.add(newNote)
        Log.d(TAG, StringCodec.encode("") + newNote.tag + StringCodec.encode("") + notes.size)
    }

    /**
     * firstOrNull picks the earliest-spawned unlit sprite whose bounds contain the point, edges
     * included, so a tap on overlapping sprites lights only one of them. Returning true for
     * ACTION_DOWN keeps the rest of the gesture coming to this view.
     */
    private fun checkTouch(x: Float, y: Float): Boolean {//处理触摸点击事件
        // 触摸判断时，仅能点击未点亮的音符
        val hitNote = notes.firstOrNull {
            it.state == ImageState.UNLIT && x >= it.posX && x <= it.posX + it.width && y >= it.posY && y <= it.posY + it.height
        }

        return if (hitNote != null) {

            hitNote.state = ImageState.LIT
            checkedCount++

            listener?.onNoteClicked(hitNote.tag)
            true
        } else {
            false
        }
    }


    /**
     * Pending messages are removed, all bitmaps are recycled and the image pairs are cleared, so
     * after reattaching, nothing moves until startFalling is called and nothing spawns until pairs
     * are added again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        stopFalling()


        notes.forEach { note ->
            if (!note.unlitBitmap.isRecycled) note.unlitBitmap.recycle()
            if (!note.litBitmap.isRecycled) note.litBitmap.recycle()
        }

        notes.clear()
        imagePairs.clear()
        Log.d(TAG, StringCodec.encode(""))
    }


    /**
     * Draws each sprite's bitmap for its current state at its position and skips any bitmap that
     * is already recycled.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        notes.forEach { note ->

            val currentBitmap = if (note.state == ImageState.UNLIT) {
                note.unlitBitmap
            } else {
                note.litBitmap
            }
            // 检查当前使用的图片是否可用
            if (!currentBitmap.isRecycled) {
                // 绘制当前状态的图片
                canvas.drawBitmap(
                    currentBitmap, note.posX, note.posY, null
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            Log.d(TAG, StringCodec.encode("") + width + StringCodec.encode("") + height)
        }
    }

    /**
     * Only ACTION_DOWN is hit-tested; every other action goes to the default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_DOWN) {
            checkTouch(event.x, event.y)
        } else {
            super.onTouchEvent(event)
        }
    }

    fun getCheckedNumber(): Int {
        return checkedCount
    }


    /**
     * Reports the flag last passed to setAllLit, not whether every current sprite is lit.
     */
    fun isAllLit(): Boolean {
        return allLit
    }

    // 记录全点亮状态，并点亮当前所有音符
    fun setAllLit(isLocked: Boolean) {
        // The flag decides the starting state of future spawns, while every sprite already on
        // screen is switched to lit and redrawn.
        this.allLit = isLocked

        notes.forEach { note ->
            note.state = ImageState.LIT
        }

        invalidate()
    }

}
