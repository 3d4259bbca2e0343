package com.torrerix.education.jsonview

import com.torrerix.education.view.AIIdiomBattleView
import com.torrerix.education.view.ErrorNoteBooksView
import com.torrerix.education.view.EverydayIdiomPoemView
import com.torrerix.education.view.EverydayLearnIdiomView
import com.torrerix.education.view.IdiomAccView
import com.torrerix.education.view.IdiomAdjustView
import com.torrerix.education.view.IdiomBannerView
import com.torrerix.education.view.IdiomErrorNoteView
import com.torrerix.education.view.IdiomFindMistakesView
import com.torrerix.education.view.IdiomLearnView
import com.torrerix.education.view.IdiomLineView
import com.torrerix.education.view.IdiomNoteView
import com.torrerix.education.view.IdiomStudyView
import com.torrerix.education.view.IdiomTestView
import com.torrerix.education.view.IdiomTrainsView
import com.torrerix.education.view.InkBindBoxView
import com.torrerix.education.view.InkImgIdiomView
import com.torrerix.education.view.InkPieceIdiomView
import com.torrerix.education.view.SayingTestView
import com.torrerix.education.view.StudyColumnView
import com.torrerix.education.view.StudyColumnView2
import com.torrerix.education.view.CivilTestView
import com.torrerix.education.view.DailyPlanView
import com.torrerix.education.view.ExcellencePlanView
import com.torrerix.education.view.AccountingAnswerView
import com.torrerix.education.view.AnswerScaffoldView
import com.torrerix.education.view.GoldTopExmView
import com.torrerix.education.view.SpringCloudExercisesView
import com.torrerix.education.view.TemplateView
import com.torrerix.education.view.TitleCollectView
import com.torrerix.education.view.XianFengExamComputerView
import com.torrerix.education.view.XianFengExamTeacherView
import com.torrerix.education.view.XianFengLianXiExamView
import com.torrerix.education.view.ZhuangYuanAnswerView
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.view.PlanningNoteView
import com.torrerix.education.view.LeaningBottleView
import com.torrerix.education.view.LearnPlanView
import com.torrerix.education.view.LessonAnsView
import com.torrerix.education.view.IdiomDataStatisticsView
import com.torrerix.education.view.WrongBookView
import com.torrerix.education.view.ExtraTodoView
import com.torrerix.education.view.ExtraTodoCountdownView
import com.torrerix.education.view.LearnTimeCountView
import com.torrerix.education.view.LearningReportView
import com.torrerix.education.view.GoodDeedsRecordView
import com.torrerix.education.view.CheckInDiaryView
import com.torrerix.education.view.KnowledgeParkourView
import com.torrerix.education.view.WordPearView
import com.torrerix.education.view.ZhiZhiPlanningView
import com.torrerix.education.view.StudyPlanView
import com.torrerix.education.view.GoldTopTimerView
import com.torrerix.education.view.StepGreatCountDownTimerView
import com.torrerix.education.view.DailyCheckInView
import com.torrerix.education.view.DailyNewIdiomView
import com.torrerix.education.view.DynastyIdiomView
import com.torrerix.education.view.ConsultSearchView
import com.torrerix.education.view.FastComputeView
import com.torrerix.education.view.GeometricToolkitView
import com.torrerix.education.view.GoldGeniusMathView
import com.torrerix.education.view.GuestsSeatedView
import com.torrerix.education.view.HYXTestView
import com.torrerix.education.view.IdiomPlainView
import com.torrerix.education.view.IdiomStoreView
import com.torrerix.education.view.KnowledgeQuizView
import com.torrerix.education.view.QuizAnsView
import com.torrerix.education.view.ReadBookView
import com.torrerix.education.view.BookReaderView
import com.torrerix.education.view.BrowseBlissView
import com.torrerix.education.view.RhythmPracticeView
import com.torrerix.education.view.TodayXiaoLvView
import com.torrerix.education.view.CollegeQueryView
import com.torrerix.education.view.EmotionTestView
import com.torrerix.education.view.GoldGeniusTextView
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.view.JiXiangRedBagPackageView
import com.torrerix.education.view.MusicChartsView
import com.torrerix.education.view.MusicExamView1
import com.torrerix.education.view.MusicExamView2
import com.torrerix.education.view.MusicTheoryView
import com.torrerix.education.view.ReactionTrainEntryView
import com.torrerix.education.view.SearchQuestionsStyle2View
import com.torrerix.education.view.SearchQuestionsView
import com.torrerix.education.view.StepActiveView
import com.torrerix.education.view.StepByEnglishView
import com.torrerix.education.view.StepMusicPianoView
import com.torrerix.education.view.StepMusicSheetView
import com.torrerix.education.view.StepMusicStuView
import com.torrerix.education.view.StepMusicExmView
import com.torrerix.education.view.TopGeniusGameView
import com.torrerix.education.view.TopGeniusIQView
import com.torrerix.education.view.TopGeniusTwoGameView
import unnamed.WidgetModule

/**
 * 教育模块：登记教育组件的类型名（页面文件中 "type" 的取值）与视图类。
 * 类型名为视图类名的小写下划线形式。
 */
class EducationWidgetModule : WidgetModule {
    override fun init(widgetClassNames: MutableMap<String, String>) {
        widgetClassNames["idiom_store_view"] = IdiomStoreView::class.java.canonicalName!!
        widgetClassNames["daily_new_idiom_view"] = DailyNewIdiomView::class.java.canonicalName!!
        widgetClassNames["idiom_plain_view"] = IdiomPlainView::class.java.canonicalName!!
        widgetClassNames["dynasty_idiom_view"] = DynastyIdiomView::class.java.canonicalName!!
        widgetClassNames["ai_idiom_battle_view"] = AIIdiomBattleView::class.java.canonicalName!!
        widgetClassNames["knowledge_quiz_view"] = KnowledgeQuizView::class.java.canonicalName!!
        widgetClassNames["idiom_test_view"] = IdiomTestView::class.java.canonicalName!!
        widgetClassNames["idiom_trains_view"] = IdiomTrainsView::class.java.canonicalName!!
        widgetClassNames["idiom_line_view"] = IdiomLineView::class.java.canonicalName!!
        widgetClassNames["idiom_adjust_view"] = IdiomAdjustView::class.java.canonicalName!!
        widgetClassNames["idiom_find_mistakes_view"] = IdiomFindMistakesView::class.java.canonicalName!!
        widgetClassNames["ink_bind_box_view"] = InkBindBoxView::class.java.canonicalName!!
        widgetClassNames["ink_img_idiom_view"] = InkImgIdiomView::class.java.canonicalName!!
        widgetClassNames["ink_piece_idiom_view"] = InkPieceIdiomView::class.java.canonicalName!!
        widgetClassNames["idiom_learn_view"] = IdiomLearnView::class.java.canonicalName!!
        widgetClassNames["idiom_study_view"] = IdiomStudyView::class.java.canonicalName!!
        widgetClassNames["everyday_learn_idiom_view"] = EverydayLearnIdiomView::class.java.canonicalName!!
        widgetClassNames["idiom_banner_view"] = IdiomBannerView::class.java.canonicalName!!
        widgetClassNames["idiom_acc_view"] = IdiomAccView::class.java.canonicalName!!
        widgetClassNames["idiom_note_view"] = IdiomNoteView::class.java.canonicalName!!
        widgetClassNames["saying_test_view"] = SayingTestView::class.java.canonicalName!!
        widgetClassNames["study_column_view"] = StudyColumnView::class.java.canonicalName!!
        widgetClassNames["study_column_view2"] = StudyColumnView2::class.java.canonicalName!!
        widgetClassNames["everyday_idiom_poem_view"] = EverydayIdiomPoemView::class.java.canonicalName!!
        widgetClassNames["idiom_error_note_view"] = IdiomErrorNoteView::class.java.canonicalName!!
        // F: exams, notes, plans, records
        widgetClassNames["quiz_ans_view"] = QuizAnsView::class.java.canonicalName!!
        widgetClassNames["hyx_test_view"] = HYXTestView::class.java.canonicalName!!
        widgetClassNames["today_xiao_lv_view"] = TodayXiaoLvView::class.java.canonicalName!!
        widgetClassNames["daily_check_in_view"] = DailyCheckInView::class.java.canonicalName!!
        widgetClassNames["civil_test_view"] = CivilTestView::class.java.canonicalName!!
        widgetClassNames["study_plan_view"] = StudyPlanView::class.java.canonicalName!!
        widgetClassNames["gold_top_timer_view"] = GoldTopTimerView::class.java.canonicalName!!
        widgetClassNames["step_great_count_down_timer_view"] = StepGreatCountDownTimerView::class.java.canonicalName!!
        widgetClassNames["good_deeds_record_view"] = GoodDeedsRecordView::class.java.canonicalName!!
        widgetClassNames["check_in_diary_view"] = CheckInDiaryView::class.java.canonicalName!!
        widgetClassNames["knowledge_parkour_view"] = KnowledgeParkourView::class.java.canonicalName!!
        widgetClassNames["word_pear_view"] = WordPearView::class.java.canonicalName!!
        widgetClassNames["zhi_zhi_planning_view"] = ZhiZhiPlanningView::class.java.canonicalName!!
        widgetClassNames["planning_note_view"] = PlanningNoteView::class.java.canonicalName!!
        widgetClassNames["leaning_bottle_view"] = LeaningBottleView::class.java.canonicalName!!
        widgetClassNames["learn_time_count_view"] = LearnTimeCountView::class.java.canonicalName!!
        widgetClassNames["learning_report_view"] = LearningReportView::class.java.canonicalName!!
        widgetClassNames["wrong_notes_view"] = WrongNotesView::class.java.canonicalName!!
        widgetClassNames["error_note_books_view"] = ErrorNoteBooksView::class.java.canonicalName!!
        widgetClassNames["accounting_answer_view"] = AccountingAnswerView::class.java.canonicalName!!
        widgetClassNames["answer_scaffold_view"] = AnswerScaffoldView::class.java.canonicalName!!
        widgetClassNames["gold_top_exm_view"] = GoldTopExmView::class.java.canonicalName!!
        widgetClassNames["spring_cloud_exercises_view"] = SpringCloudExercisesView::class.java.canonicalName!!
        widgetClassNames["template_view"] = TemplateView::class.java.canonicalName!!
        widgetClassNames["title_collect_view"] = TitleCollectView::class.java.canonicalName!!
        widgetClassNames["xian_feng_exam_computer_view"] = XianFengExamComputerView::class.java.canonicalName!!
        widgetClassNames["xian_feng_exam_teacher_view"] = XianFengExamTeacherView::class.java.canonicalName!!
        widgetClassNames["xian_feng_lian_xi_exam_view"] = XianFengLianXiExamView::class.java.canonicalName!!
        widgetClassNames["zhuang_yuan_answer_view"] = ZhuangYuanAnswerView::class.java.canonicalName!!
        widgetClassNames["excellence_plan_view"] = ExcellencePlanView::class.java.canonicalName!!
        widgetClassNames["learn_plan_view"] = LearnPlanView::class.java.canonicalName!!
        widgetClassNames["daily_plan_view"] = DailyPlanView::class.java.canonicalName!!
        widgetClassNames["lesson_ans_view"] = LessonAnsView::class.java.canonicalName!!
        widgetClassNames["wrong_book_view"] = WrongBookView::class.java.canonicalName!!
        widgetClassNames["extra_todo_view"] = ExtraTodoView::class.java.canonicalName!!
        widgetClassNames["extra_todo_countdown_view"] = ExtraTodoCountdownView::class.java.canonicalName!!
        widgetClassNames["idiom_data_statistics_view"] = IdiomDataStatisticsView::class.java.canonicalName!!
        // G: the rest
        widgetClassNames["geometric_toolkit_view"] = GeometricToolkitView::class.java.canonicalName!!
        widgetClassNames["guests_seated_view"] = GuestsSeatedView::class.java.canonicalName!!
        widgetClassNames["read_book_view"] = ReadBookView::class.java.canonicalName!!
        widgetClassNames["book_reader_view"] = BookReaderView::class.java.canonicalName!!
        widgetClassNames["browse_bliss_view"] = BrowseBlissView::class.java.canonicalName!!
        widgetClassNames["consult_search_view"] = ConsultSearchView::class.java.canonicalName!!
        widgetClassNames["rhythm_practice_view"] = RhythmPracticeView::class.java.canonicalName!!
        widgetClassNames["gold_genius_math_view"] = GoldGeniusMathView::class.java.canonicalName!!
        widgetClassNames["fast_compute_view"] = FastComputeView::class.java.canonicalName!!
        widgetClassNames["college_query_view"] = CollegeQueryView::class.java.canonicalName!!
        widgetClassNames["emotion_test_view"] = EmotionTestView::class.java.canonicalName!!
        widgetClassNames["gold_genius_text_view"] = GoldGeniusTextView::class.java.canonicalName!!
        widgetClassNames["happy_play_score_view"] = HappyPlayScoreView::class.java.canonicalName!!
        widgetClassNames["ji_xiang_red_bag_package_view"] = JiXiangRedBagPackageView::class.java.canonicalName!!
        widgetClassNames["music_charts_view"] = MusicChartsView::class.java.canonicalName!!
        widgetClassNames["music_theory_view"] = MusicTheoryView::class.java.canonicalName!!
        widgetClassNames["reaction_train_entry_view"] = ReactionTrainEntryView::class.java.canonicalName!!
        widgetClassNames["search_questions_view"] = SearchQuestionsView::class.java.canonicalName!!
        widgetClassNames["search_questions_style2_view"] = SearchQuestionsStyle2View::class.java.canonicalName!!
        widgetClassNames["step_active_view"] = StepActiveView::class.java.canonicalName!!
        widgetClassNames["step_by_english_view"] = StepByEnglishView::class.java.canonicalName!!
        widgetClassNames["step_music_piano_view"] = StepMusicPianoView::class.java.canonicalName!!
        widgetClassNames["step_music_sheet_view"] = StepMusicSheetView::class.java.canonicalName!!
        widgetClassNames["step_music_stu_view"] = StepMusicStuView::class.java.canonicalName!!
        widgetClassNames["step_music_exm_view"] = StepMusicExmView::class.java.canonicalName!!
        widgetClassNames["music_exam_view1"] = MusicExamView1::class.java.canonicalName!!
        widgetClassNames["music_exam_view2"] = MusicExamView2::class.java.canonicalName!!
        widgetClassNames["top_genius_game_view"] = TopGeniusGameView::class.java.canonicalName!!
        widgetClassNames["top_genius_iq_view"] = TopGeniusIQView::class.java.canonicalName!!
        widgetClassNames["top_genius_two_game_view"] = TopGeniusTwoGameView::class.java.canonicalName!!
        widgetClassNames["zhi_zhi_music_view"] = unnamed.ZhiZhiMusicView::class.java.canonicalName!!
    }
}
