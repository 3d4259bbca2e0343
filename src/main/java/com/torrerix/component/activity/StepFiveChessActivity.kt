/*
 * Runs a timed board-game screen: it reads a board size, a mode and theme data from the launching
 * intent, sets up a ChessBoardView to match, and counts elapsed seconds shown as minutes and
 * seconds. initPage sets up the view first, then loads images, then wires the buttons, so
 * loadImages reads the board's humanPlayer after the board's mode has been set. The tick callback,
 * the board's GameCallback and the new-game button all share elapsedSeconds and timer. onExit and
 * the new-game button both cancel the old timer, zero the counter and start a new one. In mode 1
 * the two player-piece images and labels are ordered by humanPlayer, and in other modes those
 * labels are hidden.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ActivityStepFiveChessBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.ChessBoardView
import unnamed.ImageLoader2
import unnamed.StringCodec

class StepFiveChessActivity : BaseActivity<ActivityStepFiveChessBinding>() {
    /**
     * Whole seconds counted by the current timer. Each tick adds one, and a new game or onExit
     * sets it back to 0.
     */
    var elapsedSeconds = 0
    /**
     * Kept so the running timer can be cancelled. startTimer overwrites it without cancelling, so
     * callers cancel first, or two timers would both advance elapsedSeconds.
     */
    private var timer: CountDownTimer? = null

    override fun createBinding(): ActivityStepFiveChessBinding =
        ActivityStepFiveChessBinding.inflate(LayoutInflater.from(this))

    override fun initPage() {
        initView()
        loadImages()
        bindClickListeners()
    }

    private fun initView() {
        // A missing extra gives -1, which matches neither mode 1 nor any size branch below. The
        // board then keeps whatever size it already had and takes the non-1 mode path.
        val chessSize = intent.getIntExtra(StringCodec.decode(""), -1)
        val modeType = intent.getIntExtra(StringCodec.decode(""), -1)
        // Precondition: the intent must carry this extra as a StepFiveChessViewData, or the cast
        // throws and the screen fails to open.
        val stepFiveChessViewData = intent.getSerializableExtra(StringCodec.decode("")) as StepFiveChessViewData
        // 加载背景图
        GlideUtils.loadBackground(stepFiveChessViewData.bgImgUrl,binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed, so the
        // theme data must hold a valid colour string.
        binding.title.setTextColor(Color.parseColor(stepFiveChessViewData.themeColor))
        binding.timer.setTextColor(Color.parseColor(stepFiveChessViewData.themeColor))
        // The clock starts before the board is configured, so it counts from the moment the screen
        // is set up.
        startTimer()
        binding.board.setGameCallback(object : ChessBoardView.GameCallback {
            // Cancels the timer as a side effect, so the time returned here stays frozen. For
            // example, 125 seconds gives min 2 and sec 5, which are passed to the decoded format
            // string.
            override fun getMessage(): String {
                timer?.cancel()
                val min = elapsedSeconds / 60
                val sec = elapsedSeconds % 60
                return String.format(StringCodec.decode(""), min, sec)
            }

            override fun onExit() {
                binding.board.reset()
                // Same restart sequence as the new-game button: it reapplies the mode-1 piece
                // images and then restarts the clock. Changes made here must also be made there.
                if (intent.getIntExtra(StringCodec.decode(""), -1) == 1) {
                    // humanPlayer is read after reset(), so the images follow whichever side the
                    // board holds once it has been reset.
                    if (binding.board.humanPlayer == 1) {
                        ImageLoader2.with(this@StepFiveChessActivity).load(
                            StringCodec.decode(
                                ""
                            )
                        ).into(binding.backPeopleChess1)
                        ImageLoader2.with(this@StepFiveChessActivity).load(
                            StringCodec.decode(
                                ""
                            )
                        ).into(binding.backPeopleChess2)
                        binding.backPeopleColor1.text = StringCodec.decode("")
                        binding.backPeopleColor2.text = StringCodec.decode("")
                    } else {
                        ImageLoader2.with(this@StepFiveChessActivity).load(
                            StringCodec.decode(
                                ""
                            )
                        ).into(binding.backPeopleChess2)
                        ImageLoader2.with(this@StepFiveChessActivity).load(
                            StringCodec.decode(
                                ""
                            )
                        ).into(binding.backPeopleChess1)
                        binding.backPeopleColor1.text = StringCodec.decode("")
                        binding.backPeopleColor2.text = StringCodec.decode("")
                    }
                }
                // The timer is cancelled before startTimer, because startTimer does not stop a
                // previous timer.
                timer?.cancel()
                elapsedSeconds = 0
                binding.timer.text = StringCodec.decode("")
                startTimer()
            }

            override fun onRestart() {
                // Despite the name, this callback closes the screen instead of resetting the
                // board.
                this@StepFiveChessActivity.finish()
            }

        })
        // 根据对战模式和棋盘大小初始化棋盘
        if (modeType == 1) {
            binding.board.setMode(true)
            binding.title.text = StringCodec.decode("")
            // Each listed size gives the board one more row and column than the chosen number, for
            // example 15 gives 16 by 16. Sizes not listed leave the board dimensions unchanged.
            when (chessSize) {
                9 -> {
                    binding.board.setRows(10)
                    binding.board.setCols(10)
                }

                13 -> {
                    binding.board.setRows(14)
                    binding.board.setCols(14)
                }

                15 -> {
                    binding.board.setRows(16)
                    binding.board.setCols(16)
                }

                19 -> {
                    binding.board.setRows(20)
                    binding.board.setCols(20)
                }

            }

        } else {
            binding.title.text = StringCodec.decode("")
            // Outside mode 1 the player text and colour labels are hidden. The piece images are
            // also never loaded in that case, because loadImages only loads them for mode 1.
            binding.backPeopleText1.visibility = View.GONE
            binding.backPeopleText2.visibility = View.GONE
            binding.backPeopleColor1.visibility = View.GONE
            binding.backPeopleColor2.visibility = View.GONE
            binding.board.setMode(false)
            when (chessSize) {
                9 -> {
                    binding.board.setRows(10)
                    binding.board.setCols(10)
                }

                13 -> {
                    binding.board.setRows(14)
                    binding.board.setCols(14)
                }

                15 -> {
                    binding.board.setRows(16)
                    binding.board.setCols(16)
                }

                19 -> {
                    binding.board.setRows(20)
                    binding.board.setCols(20)
                }

            }
        }
    }

    private fun loadImages() {
        // Reads the mode again from the intent with the same -1 default, rather than sharing the
        // value read in initView.
        val modeType = intent.getIntExtra(StringCodec.decode(""), -1)
        ImageLoader2.with(this).load(
            StringCodec.decode(
                ""
            )
        ).into(binding.backImage)
        ImageLoader2.with(this).load(
            StringCodec.decode(
                ""
            )
        ).into(binding.regret)
        ImageLoader2.with(this).load(
            StringCodec.decode(
                ""
            )
        ).into(binding.newGame)
        ImageLoader2.with(this).load(
            StringCodec.decode(
                ""
            )
        ).into(binding.lose)
        ImageLoader2.with(this).load(
            StringCodec.decode(
                ""
            )
        ).into(binding.timerClock)
        // Only mode 1 loads the player pieces, backPeople and timerContainer images, so in other
        // modes those views keep whatever their layout gives them.
        if (modeType == 1) {

            // The pieces are swapped between backPeopleChess1 and backPeopleChess2 depending on
            // humanPlayer, and both label texts are set to match.
            if (binding.board.humanPlayer == 1) {
                ImageLoader2.with(this).load(
                    StringCodec.decode(
                        ""
                    )
                ).into(binding.backPeopleChess1)
                ImageLoader2.with(this).load(
                    StringCodec.decode(
                        ""
                    )
                ).into(binding.backPeopleChess2)
                binding.backPeopleColor1.text = StringCodec.decode("")
                binding.backPeopleColor2.text = StringCodec.decode("")
            } else {
                ImageLoader2.with(this).load(
                    StringCodec.decode(
                        ""
                    )
                ).into(binding.backPeopleChess2)
                ImageLoader2.with(this).load(
                    StringCodec.decode(
                        ""
                    )
                ).into(binding.backPeopleChess1)
                binding.backPeopleColor1.text = StringCodec.decode("")
                binding.backPeopleColor2.text = StringCodec.decode("")
            }
            ImageLoader2.with(this).load(
                StringCodec.decode(
                    ""
                )
            ).into(binding.backPeople)
            ImageLoader2.with(this).load(
                StringCodec.decode(
                    ""
                )
            ).into(binding.timerContainer)

        }
    }

    private fun startTimer() {
        // Long.MAX_VALUE as the duration makes the timer run as an open-ended stopwatch ticking
        // every 1000 ms, so onFinish is left empty.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                val min = elapsedSeconds / 60
                val sec = elapsedSeconds % 60
                binding.timer.text = String.format(StringCodec.decode(""), min, sec)
            }

            override fun onFinish() {
            }
        }.start()
    }

    private fun bindClickListeners() {
        binding.regret.setOnClickListener {
            // Undo is handled entirely by the board view, and the clock keeps running.
            binding.board.undo()
        }

        binding.backImage.setOnClickListener {
            finish()
        }

        binding.newGame.setOnClickListener {
            // Resets the board, reorders the mode-1 piece images by the new humanPlayer, then
            // cancels, zeroes and restarts the clock in that order.
            binding.board.reset()
            if (intent.getIntExtra(StringCodec.decode(""), -1) == 1) {
                if (binding.board.humanPlayer == 1) {
                    ImageLoader2.with(this).load(
                        StringCodec.decode(
                            ""
                        )
                    ).into(binding.backPeopleChess1)
                    ImageLoader2.with(this).load(
                        StringCodec.decode(
                            ""
                        )
                    ).into(binding.backPeopleChess2)
                    binding.backPeopleColor1.text = StringCodec.decode("")
                    binding.backPeopleColor2.text = StringCodec.decode("")
                } else {
                    ImageLoader2.with(this).load(
                        StringCodec.decode(
                            ""
                        )
                    ).into(binding.backPeopleChess2)
                    ImageLoader2.with(this).load(
                        StringCodec.decode(
                            ""
                        )
                    ).into(binding.backPeopleChess1)
                    binding.backPeopleColor1.text = StringCodec.decode("")
                    binding.backPeopleColor2.text = StringCodec.decode("")
                }
            }
            timer?.cancel()
            elapsedSeconds = 0
            binding.timer.text = StringCodec.decode("")
            startTimer()
        }

        binding.lose.setOnClickListener {
            // The mode extra is read again to choose between surrenderPve for mode 1 and
            // surrenderPvp otherwise. A missing extra (-1) therefore takes the surrenderPvp path.
            if (intent.getIntExtra(StringCodec.decode(""), -1) == 1) {
                binding.board.surrenderPve()
            } else {
                binding.board.surrenderPvp()
            }
        }
    }
}
