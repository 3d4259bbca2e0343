/*
 * Turns an image loaded from a URL into a 3x3 puzzle of shuffled tiles that the user solves by
 * dragging a tile onto a tile next to it in the same row or column. setImgUrl drives the setup:
 * once the bitmap arrives, splitBitmap cuts it into nine pieces tagged with their home index and
 * shuffles them, then buildGrid lays them out in a GridLayout with a touch listener on each tile.
 * The touch handler, findNearestPiece, isAdjacent and swapPieces share the drag fields and the
 * isAnimating flag. imgDataList is kept in cell order, and checkSolved compares that order with
 * the home indices to fire the finish callback.
 */
package com.torrerix.page_step.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.PuzzleData
import com.torrerix.page_step.data.PuzzleImgData
import java.util.Collections
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import unnamed.ShakeAnimator
import unnamed.StringCodec

class PuzzleView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    // 使用 Glide
    private var imgUrl:String = ""
    /**
     * Pieces in shuffled order. Each carries the cell index it came from in the source bitmap.
     */
    private val pieceData = mutableListOf<PuzzleData>()
    private var sourceBitmap: Bitmap? = null
    /**
     * One entry per grid cell, in cell order. Position i is the tile currently in cell i, and its
     * index field is that tile's home cell.
     */
    private val imgDataList = mutableListOf<PuzzleImgData>()
    /**
     * Margin added on every side of each tile, in pixels.
     */
    private val spacing = 4
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Position of the dragged view at touch down. A cancelled drag snaps back here, and swapPieces
     * moves the other tile here.
     */
    private var viewStartX = 0f
    private var viewStartY = 0f
    /**
     * imgDataList position of the tile being dragged, or -1 when no tile is selected.
     */
    private var selectedIndex = -1
    /**
     * Set for the whole swap animation plus its settle delay. While it is set, the view blocks new
     * touches and further swaps.
     */
    private var isAnimating = false
    private val animDuration = 300L
    private var finishCallBack: () -> Unit = {}
    private var draggedView: ImageView? = null
    private var isDragging = false

    fun setFinishCallBack(callback: () -> Unit){
        finishCallBack  =callback
    }


    fun setImgUrl(url:String){
        // A blank URL leaves the current puzzle unchanged.
        if (url.isBlank())return
        this.imgUrl = url
        GlideUtils.loadBitmap(context,imgUrl,305,407,{
            Log.d(StringCodec.encode(""), StringCodec.encode(""))
            sourceBitmap = it
            // Old pieces and views are cleared before splitting so that a second load does not
            // append nine more pieces or stack a second grid.
            pieceData.clear()
            imgDataList.clear()
            removeAllViews()
            splitBitmap()
            buildGrid()

        }, {
            Log.d(StringCodec.encode(""), StringCodec.encode(""))
        })
    }

    // 将 Bitmap 二维切割
    private fun splitBitmap(){
        val bitmap = sourceBitmap
        bitmap?.let {
            val w = it.width
            val h = it.height
            // Integer division drops the remainder. A 305-pixel-wide bitmap gives 101-pixel
            // columns at 0, 101 and 202, so its last 2 pixel columns appear in no tile.
            val pieceWdith = w / 3
            val pieceHeight = h / 3

            for (r in 0 until 3){
                for (c in 0 until 3){
                    // Row-major home index: row 1, column 2 gives 5. checkSolved later compares
                    // this value with the tile's cell position.
                    val idx = r * 3 + c
                    val left = c * pieceWdith
                    val top = r * pieceHeight
                    val width = if (left + pieceWdith > w) w - left else pieceWdith
                    val height = if (top + pieceHeight > h) h - top else pieceHeight
                    val pieceBitmap = Bitmap.createBitmap(it,left,top,width,height)
                    // Pieces are cut in home order and then shuffled below, so the list order
                    // becomes the starting layout.
                    pieceData.add(PuzzleData(idx, pieceBitmap))
                }
            }

            // 随机排序
            Collections.shuffle(pieceData)
        }

    }

    // 创建三宫格
    @SuppressLint("ClickableViewAccessibility")
    private fun buildGrid(){
        val grid = GridLayout(context).apply {
            rowCount = 3
            columnCount = 3
            // The grid fills this FrameLayout, and its cells split that space.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        pieceData.forEachIndexed { index, puzzleData ->
            val img = ImageView(context).apply {
                setImageBitmap(puzzleData.bitmap)
                scaleType = ImageView.ScaleType.FIT_XY
                setOnTouchListener(object : OnTouchListener{
                    override fun onTouch(v: View, event: MotionEvent) : Boolean {
                        // Touches with more than one finger are consumed and ignored.
                        // onInterceptTouchEvent also cancels any drag in progress when this
                        // happens.
                        if(event.pointerCount > 1) return true
                        when(event.action){
                            MotionEvent.ACTION_DOWN->{
                                // 快速点击确认
                                if (ShakeAnimator.isFastClick())return false
                                Log.d(StringCodec.encode(""), StringCodec.encode(""))
                                if (isAnimating || isDragging) return false
                                touchDownX = event.rawX
                                touchDownY = event.rawY
                                viewStartX = v.x
                                viewStartY = v.y
                                isDragging = false
                                draggedView = v as ImageView
                                // The tile is looked up by identity in imgDataList, so
                                // selectedIndex is its current cell, not its home index.
                                selectedIndex = imgDataList.indexOfFirst { it.image === v }
                                return true

                            }

                            MotionEvent.ACTION_MOVE->{
                                Log.d(StringCodec.encode(""), StringCodec.encode(""))
                                val distanceX = event.rawX - touchDownX
                                val distanceY = event.rawY - touchDownY
                                if (draggedView == null || isAnimating) return true
                                // The tile only starts to move after the finger travels more than
                                // 35 pixels on either axis, so a plain tap never drags.
                                if (!isDragging && ( abs(distanceX) > 35f || abs(distanceY) > 35f )){
                                    Log.d(StringCodec.encode(""), StringCodec.encode(""))
                                    isDragging = true
                                    val parent = v.parent
                                    // Raises the tile so it draws over its neighbours while it
                                    // follows the finger.
                                    parent.bringChildToFront(v)
                                }
                                if (isDragging){
                                    v.x = viewStartX + distanceX
                                    v.y = viewStartY + distanceY
                                    // Checked on every move event, so a swap starts as soon as the
                                    // tile's centre comes close enough to an adjacent tile, even
                                    // before the finger lifts.
                                    val nearestIdx = findNearestPiece(draggedView!!)
                                    if (nearestIdx != -1 && isAdjacent(selectedIndex, nearestIdx)){
                                        Log.d(StringCodec.encode(""), StringCodec.encode(""))
                                        swapPieces(selectedIndex, nearestIdx, grid)
                                        return true
                                    }
                                    return true
                                }
                                return true
                            }

                            // A release with no swap started puts the tile back. During a swap,
                            // swapPieces places the views and clears the drag state itself.
                            MotionEvent.ACTION_UP->{
                                if (!isAnimating){
                                    draggedView?.let {
                                        it.x = viewStartX
                                        it.y = viewStartY
                                    }
                                    isDragging = false
                                    draggedView = null
                                    selectedIndex = -1
                                }
                                Log.d(StringCodec.encode(""), StringCodec.encode(""))
                                return true
                            }
                        }
                        // Other actions, such as cancel, are not handled here.
                        return false
                    }
                })
            }
            // Zero size with weight 1 makes the three rows and columns share the grid equally.
            val params = GridLayout.LayoutParams().apply {
                width = 0
                height = 0
                // Tile 7 goes to row 7/3 = 2 and column 7%3 = 1.
                rowSpec = GridLayout.spec(index / 3 ,1, 1f)
                columnSpec = GridLayout.spec(index % 3 , 1, 1f)
                setMargins(spacing,spacing,spacing,spacing)
            }
            img.layoutParams = params
            imgDataList.add(
                PuzzleImgData(puzzleData.index,img)
            )
            grid.addView(img)
        }
        addView(grid)
    }

    // 判断相邻
    private fun isAdjacent(index1: Int, index2: Int): Boolean{    //3x3宫格
        val row1 = index1 / 3
        val col1 = index1 % 3
        val row2 = index2 / 3
        val col2 = index2 % 3
        // Wrap-around does not count: 2 and 3 are rows 0 and 1 in columns 2 and 0, so they give
        // false. Diagonal cells, such as 0 and 4, also give false.
        return (row1 == row2 && abs(col1 - col2) == 1) || (col1 == col2 && abs(row1 - row2) == 1)
    }

    // 通过距离识别
    private fun findNearestPiece(draggedView: ImageView): Int{
        if (isAnimating) return -1
        // Distances are measured between tile centres in the grid's coordinates.
        val draggedX = draggedView.x + draggedView.width / 2
        val draggedY = draggedView.y + draggedView.height / 2
        // Starting threshold. A 100x130 tile starts at 100/1.3 ≈ 76.9, so only tiles whose centres
        // are closer than that can be chosen.
        var minDistance = min(draggedView.width,draggedView.height) / 1.3f //最小交换距离，避免误判
        var minIndex = -1

        imgDataList.forEachIndexed { index, piece ->
            val pieceView = piece.image
            if (pieceView === draggedView) return@forEachIndexed
            val pieceX = pieceView.x + pieceView.width / 2
            val pieceY = pieceView.y + pieceView.height / 2
            // 欧几里得距离公式计算距离
            val distance = sqrt((draggedX - pieceX).toDouble().pow(2.0).toFloat() + (draggedY - pieceY).toDouble().pow(2.0).toFloat())
            if (distance < minDistance){
                minDistance = distance
                minIndex = index
            }
        }
        // The result is a cell position in imgDataList, which the caller checks with isAdjacent
        // against selectedIndex.
        return if (minDistance < draggedView.width) minIndex else -1
    }

    private fun swapPieces(index1: Int, index2: Int, grid: GridLayout){
        if (isAnimating) return
        isAnimating = true
        // 互相交换数据
        val view1 = imgDataList[index1].image
        val view2 = imgDataList[index2].image
        val targetX1 = view2.x
        val targetY1 = view2.y
        // The other tile moves to where the dragged tile started, not to its current position
        // under the finger.
        val targetX2 = viewStartX
        val targetY2 = viewStartY

        val animator1 = view1.animate().x(targetX1).y(targetY1).setDuration(animDuration)
        val animator2 = view2.animate().x(targetX2).y(targetY2).setDuration(animDuration)
        animator1.start()
        animator2.start()

        // The list reorder waits 350 ms (the animation length plus 50) so that it runs after both
        // animations have ended.
        view1.postDelayed({
            val tempData = imgDataList[index1]
            tempData.image.x = targetX1
            tempData.image.y = targetY1
            // Swaps the entries so that list order again matches the cells, then pins each view at
            // its final coordinates.
            imgDataList[index1] = imgDataList[index2]
            imgDataList[index2] = tempData
            imgDataList[index1].image.x = targetX2
            imgDataList[index1].image.y = targetY2

            // Children are added back in the new list order.
            grid.removeAllViews()
            imgDataList.forEach { pd ->
                grid.addView(pd.image)
            }

            if (checkSolved()) {
                Log.d(StringCodec.encode(""), StringCodec.encode(""))
            }
            // Resetting here ends the drag. The user has to touch again to make the next move.
            isAnimating = false
            isDragging = false
            draggedView = null
            selectedIndex = -1
        }, animDuration + 50)

    }

    private fun checkSolved(): Boolean{
        // The puzzle is solved only when every cell i holds the tile whose home index is i.
        for (i in imgDataList.indices){
            if (imgDataList[i].index != i) return false
        }
        imgDataList.forEach {
            // Replaces each tile's listener with one that consumes every touch, so the solved
            // puzzle can't be moved.
            it.image.setOnTouchListener{ _, _ -> true }
        }
        finishCallBack.invoke()
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercepting during a swap sends touches to this view instead of the tiles, so no tile
        // can start a drag.
        if (isAnimating) return true
        if (ev.pointerCount > 1) {
            if (isDragging){
                // A second finger during a drag puts the tile back and clears the selection.
                Log.d(StringCodec.encode(""), StringCodec.encode(""))
                draggedView?.let {
                    it.x = viewStartX
                }
                draggedView?.let {
                    it.y = viewStartY
                }
                isDragging = false
                draggedView = null
                selectedIndex = -1
            }
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes callbacks still queued on the view's handler, such as a pending swap finish from
        // swapPieces.
        handler.removeCallbacksAndMessages(null)
    }
}
