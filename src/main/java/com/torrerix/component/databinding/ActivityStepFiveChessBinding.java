/*
 * Binds the sixteen child views of the activity_step_five_chess layout into typed public fields:
 * ten ImageViews, five TextViews and one ChessBoardView. Both inflate overloads end in bind, which
 * looks up every view by id in a fixed order and builds the binding only when all sixteen are
 * found. The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException. No field is ever null on a returned binding.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.ChessBoardView;

import unnamed.StringCodec;

/**
 * All fields are final and assigned once in the private constructor, which only bind calls.
 */
public final class ActivityStepFiveChessBinding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so a layout with another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView backPeople;

    @NonNull
    public final ImageView backPeopleChess1;

    @NonNull
    public final ImageView backPeopleChess2;

    @NonNull
    public final TextView backPeopleColor1;

    @NonNull
    public final TextView backPeopleColor2;

    @NonNull
    public final TextView backPeopleText1;

    @NonNull
    public final TextView backPeopleText2;

    /**
     * The only custom view type in this binding. Its lookup in bind uses the id
     * step_five_chess_borad.
     */
    @NonNull
    public final ChessBoardView board;

    @NonNull
    public final ImageView lose;

    @NonNull
    public final ImageView newGame;

    @NonNull
    public final ImageView regret;

    @NonNull
    public final TextView timer;

    @NonNull
    public final ImageView timerClock;

    @NonNull
    public final ImageView timerContainer;

    @NonNull
    public final TextView title;

    /**
     * The parameters are named after the layout ids while the fields use shorter names, so each
     * assignment maps one to the other, for example stepFiveChessBorad to board and
     * stepFiveChessNew to newGame. Changing either list needs the other changed in step.
     */
    private ActivityStepFiveChessBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView stepFiveChessBack, @NonNull ImageView stepFiveChessBackPeople, @NonNull ImageView stepFiveChessBackPeopleChess1,
                                         @NonNull ImageView stepFiveChessBackPeopleChess2, @NonNull TextView stepFiveChessBackPeopleColor1,
                                         @NonNull TextView stepFiveChessBackPeopleColor2, @NonNull TextView stepFiveChessBackPeopleText1,
                                         @NonNull TextView stepFiveChessBackPeopleText2, @NonNull ChessBoardView stepFiveChessBorad, @NonNull ImageView stepFiveChessLose,
                                         @NonNull ImageView stepFiveChessNew, @NonNull ImageView stepFiveChessRegret, @NonNull TextView stepFiveChessTimer,
                                         @NonNull ImageView stepFiveChessTimerClock, @NonNull ImageView stepFiveChessTimerContainer, @NonNull TextView stepFiveChessTitle) {
        this.rootView = rootView;
        this.backImage = stepFiveChessBack;
        this.backPeople = stepFiveChessBackPeople;
        this.backPeopleChess1 = stepFiveChessBackPeopleChess1;
        this.backPeopleChess2 = stepFiveChessBackPeopleChess2;
        this.backPeopleColor1 = stepFiveChessBackPeopleColor1;
        this.backPeopleColor2 = stepFiveChessBackPeopleColor2;
        this.backPeopleText1 = stepFiveChessBackPeopleText1;
        this.backPeopleText2 = stepFiveChessBackPeopleText2;
        this.board = stepFiveChessBorad;
        this.lose = stepFiveChessLose;
        this.newGame = stepFiveChessNew;
        this.regret = stepFiveChessRegret;
        this.timer = stepFiveChessTimer;
        this.timerClock = stepFiveChessTimerClock;
        this.timerContainer = stepFiveChessTimerContainer;
        this.title = stepFiveChessTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with no parent, so it gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the root's XML layout params
     * are resolved against it. The root is added by hand only when attachToParent is true, and
     * that case needs a non-null parent.
     */
    @NonNull
    public static ActivityStepFiveChessBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_step_five_chess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is cast to its local's declared type. A view that has the expected
     * id but a different class throws ClassCastException instead of reaching a break.
     */
    @NonNull
    public static ActivityStepFiveChessBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view is reported by name.
        int id;
        // The first null lookup breaks out of this labelled block, leaving id at that view's id.
        // For example, if step_five_chess_regret is absent, the first eleven lookups succeed, id
        // stays R.id.step_five_chess_regret, and the four later views are never searched.
        missingId: {
            id = R.id.step_five_chess_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people;
            ImageView backPeople = rootView.findViewById(id);
            if (backPeople == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_chess1;
            ImageView backPeopleChess1 = rootView.findViewById(id);
            if (backPeopleChess1 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_chess2;
            ImageView backPeopleChess2 = rootView.findViewById(id);
            if (backPeopleChess2 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_color1;
            TextView backPeopleColor1 = rootView.findViewById(id);
            if (backPeopleColor1 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_color2;
            TextView backPeopleColor2 = rootView.findViewById(id);
            if (backPeopleColor2 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_text1;
            TextView backPeopleText1 = rootView.findViewById(id);
            if (backPeopleText1 == null) {
                break missingId;
            }

            id = R.id.step_five_chess_back_people_text2;
            TextView backPeopleText2 = rootView.findViewById(id);
            if (backPeopleText2 == null) {
                break missingId;
            }

            // The layout must declare a view under this exact id, step_five_chess_borad, for the
            // board to be found.
            id = R.id.step_five_chess_borad;
            ChessBoardView board = rootView.findViewById(id);
            if (board == null) {
                break missingId;
            }

            id = R.id.step_five_chess_lose;
            ImageView lose = rootView.findViewById(id);
            if (lose == null) {
                break missingId;
            }

            id = R.id.step_five_chess_new;
            ImageView newGame = rootView.findViewById(id);
            if (newGame == null) {
                break missingId;
            }

            id = R.id.step_five_chess_regret;
            ImageView regret = rootView.findViewById(id);
            if (regret == null) {
                break missingId;
            }

            id = R.id.step_five_chess_timer;
            TextView timer = rootView.findViewById(id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.step_five_chess_timer_clock;
            ImageView timerClock = rootView.findViewById(id);
            if (timerClock == null) {
                break missingId;
            }

            id = R.id.step_five_chess_timer_container;
            // An ImageView is found under the timer_container id, so the layout has to declare an
            // ImageView or a subclass there.
            ImageView timerContainer = rootView.findViewById(id);
            if (timerContainer == null) {
                break missingId;
            }

            id = R.id.step_five_chess_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // This is reached only once all sixteen lookups have succeeded. The arguments are
            // positional, so their order must match the constructor's parameters. Several
            // arguments share the types ImageView and TextView, so a reordering would store views
            // in the wrong fields with no compile error.
            return new ActivityStepFiveChessBinding((ConstraintLayout) rootView, backImage,
                    backPeople, backPeopleChess1, backPeopleChess2, backPeopleColor1, backPeopleColor2,
                    backPeopleText1, backPeopleText2, board, lose, newGame, regret, timer, timerClock,
                    timerContainer, title);
        }
        // Turns the failed numeric id into its full resource name. getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the first view that could not be found.
        throw new NullPointerException(StringCodec.encode("").concat(missingId));
    }
}
