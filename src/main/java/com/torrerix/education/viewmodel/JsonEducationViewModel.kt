package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.data.TiKuHttpData
import com.torrerix.education.data.TiKuQuestion
import com.torrerix.education.data.TiKuResponseData
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.ZhiZhiMusicData

import com.relax.game.utils.net.GameNetSdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.PageRouter
import unnamed.StringCodec

class JsonEducationViewModel : ViewModel() {
    private var schools: MutableLiveData<List<SchoolData>> = MutableLiveData()
    private var civilQuestions: MutableLiveData<List<CivilQuestionData>> = MutableLiveData()
    private var springCloudExercises: MutableLiveData<List<SpringCloudExerciseData>> = MutableLiveData()

    private var topGeniusIQs: MutableLiveData<List<TopGeniusIQData>> = MutableLiveData()
    private var inkImgIdiomQues: MutableLiveData<List<InkImgIdiomQueData>> = MutableLiveData()
    private var inkPieceIdiomQues: MutableLiveData<List<InkPieceIdiomQueData>> = MutableLiveData()
    private var inkBindBoxBindQues: MutableLiveData<List<InkBindBoxBindQueData>> = MutableLiveData()
    private var stepMusicExmQues: MutableLiveData<List<StepMusicExmQueData>> = MutableLiveData()
    private var stepMusicSheets: MutableLiveData<List<StepMusicSheetData>> = MutableLiveData()
    private var goldGeniusTexts: MutableLiveData<List<GoldGeniusTextData>> = MutableLiveData()
    private var goldTopExms: MutableLiveData<List<GoldTopExmData>> = MutableLiveData()
    private var idiomLineHttps: MutableLiveData<List<IdiomLineHttpData>> = MutableLiveData()
    private var idiomTrains: MutableLiveData<List<IdiomTrainsData>> = MutableLiveData()
    private var dailyIdioms: MutableLiveData<List<DailyIdiomData>> = MutableLiveData()
    private var emotionTestQues: MutableLiveData<List<EmotionTestQueData>> = MutableLiveData()
    private var zhiZhiMusic: MutableLiveData<List<ZhiZhiMusicData>> = MutableLiveData()
    private var jiXiangRedBagPackages: MutableLiveData<List<JiXiangRedBagPackageData>> = MutableLiveData()


    private val tiKuQuestion: MutableLiveData<TiKuQuestion> = MutableLiveData()


    fun getJiXiangRedBagPackages(): MutableLiveData<List<JiXiangRedBagPackageData>> {
        return jiXiangRedBagPackages
    }

    fun setJiXiangRedBagPackages(data: MutableLiveData<List<JiXiangRedBagPackageData>>) {
        jiXiangRedBagPackages = data
    }

    fun getTopGeniusIQs(): MutableLiveData<List<TopGeniusIQData>> {
        return topGeniusIQs
    }

    fun setTopGeniusIQs(topGeniusIQs: MutableLiveData<List<TopGeniusIQData>>) {
        this.topGeniusIQs = topGeniusIQs
    }

    fun getDailyIdioms(): MutableLiveData<List<DailyIdiomData>> {
        return dailyIdioms
    }

    fun setDailyIdioms(data: MutableLiveData<List<DailyIdiomData>>) {
        dailyIdioms = data
    }


    fun getZhiZhiMusic(): MutableLiveData<List<ZhiZhiMusicData>> {
        return zhiZhiMusic
    }

    fun setZhiZhiMusic(data: MutableLiveData<List<ZhiZhiMusicData>>) {
        zhiZhiMusic = data
    }


    fun getEmotionTestQues(): MutableLiveData<List<EmotionTestQueData>> {
        return emotionTestQues
    }

    fun setEmotionTestQues(data: MutableLiveData<List<EmotionTestQueData>>) {
        emotionTestQues = data
    }

    fun getIdiomTrains(): MutableLiveData<List<IdiomTrainsData>> {
        return idiomTrains
    }

    fun setIdiomTrains(data: MutableLiveData<List<IdiomTrainsData>>) {
        idiomTrains = data
    }

    fun setIdiomLineHttps(data: MutableLiveData<List<IdiomLineHttpData>>) {
        idiomLineHttps = data
    }

    fun getIdiomLineHttps(): MutableLiveData<List<IdiomLineHttpData>> {
        return idiomLineHttps
    }

    fun setSchools(data: MutableLiveData<List<SchoolData>>) {
        schools = data
    }

    fun getSchools(): MutableLiveData<List<SchoolData>> {
        return schools
    }


    fun getStepMusicSheets(): MutableLiveData<List<StepMusicSheetData>> {
        return stepMusicSheets
    }

    fun setStepMusicSheets(data: MutableLiveData<List<StepMusicSheetData>>) {
        stepMusicSheets = data
    }

    fun getStepMusicExmQues(): MutableLiveData<List<StepMusicExmQueData>> {
        return stepMusicExmQues
    }

    fun setStepMusicExmQues(data: MutableLiveData<List<StepMusicExmQueData>>) {
        stepMusicExmQues = data
    }


    fun getInkBindBoxBindQues(): MutableLiveData<List<InkBindBoxBindQueData>> {
        return inkBindBoxBindQues
    }

    fun setInkBindBoxBindQues(data: MutableLiveData<List<InkBindBoxBindQueData>>) {
        inkBindBoxBindQues = data
    }


    fun getInkImgIdiomQues(): MutableLiveData<List<InkImgIdiomQueData>> {
        return inkImgIdiomQues
    }

    fun setInkImgIdiomQues(data: MutableLiveData<List<InkImgIdiomQueData>>) {
        inkImgIdiomQues = data
    }

    fun getInkPieceIdiomQues(): MutableLiveData<List<InkPieceIdiomQueData>> {
        return inkPieceIdiomQues
    }

    fun setInkPieceIdiomQues(data: MutableLiveData<List<InkPieceIdiomQueData>>) {
        inkPieceIdiomQues = data
    }

    fun getGoldGeniusTexts(): MutableLiveData<List<GoldGeniusTextData>> {
        return goldGeniusTexts
    }

    fun setGoldGeniusTexts(data: MutableLiveData<List<GoldGeniusTextData>>) {
        goldGeniusTexts = data
    }

    fun getGoldTopExms(): MutableLiveData<List<GoldTopExmData>> {
        return goldTopExms
    }

    fun setGoldTopExms(data: MutableLiveData<List<GoldTopExmData>>) {
        goldTopExms = data
    }

    fun getTiKuQuestion(): MutableLiveData<TiKuQuestion> {
        return tiKuQuestion
    }

    fun getSpringCloudExercises(): MutableLiveData<List<SpringCloudExerciseData>> {
        return springCloudExercises
    }

    fun setSpringCloudExercises(data: MutableLiveData<List<SpringCloudExerciseData>>) {
        springCloudExercises = data
    }

    /**
     * Civil Questions
     */
    fun setCivilQuestions(data: MutableLiveData<List<CivilQuestionData>>) {
        civilQuestions = data
    }

    fun getCivilQuestions(): MutableLiveData<List<CivilQuestionData>> {
        return civilQuestions
    }

    fun requestTiKuQuestion(tiku: String){
        if (tiku.isBlank()){
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val tiKuHttpData: TiKuHttpData = Gson().fromJson(tiku,TiKuHttpData::class.java)
            val url = PageRouter.instance.getDefaultScheme() + StringCodec.encode("@gnXX1lmLaDVWuaPt4tkw6sMmvjwVqTv0t5aYcAMTExMTc4o=")

            val param = JSONObject()

            param.put(StringCodec.encode("aHHHUMXyQvuDcPi7IZMTczY="),tiKuHttpData.randomDrawing)

            if (tiKuHttpData.randomNum != null && tiKuHttpData.randomNum!!.isNotBlank()){
                param.put(StringCodec.encode("aHHHUMXyQvuDcPi7BZMTczY="),tiKuHttpData.randomNum)
            }
            param.put(StringCodec.encode("aHHHUMXyQvuDcPi7IZMTczo="),tiKuHttpData.tikuId)

            GameNetSdk.requestJson(url, param, object : GameNetSdk.NetEventCallBack {
                override fun onFailure(result: GameNetSdk.Result) {
                    tiKuQuestion.postValue(null)
                }

                override fun onSuccess(result: GameNetSdk.Result) {
                    val code = result.httpCode
                    if (code in 200..299) {
                        val responseData: TiKuResponseData = Gson().fromJson(result.body,TiKuResponseData::class.java)
                        tiKuQuestion.postValue(responseData.data)

                    } else {
                        tiKuQuestion.postValue(null)

                    }
                }

            })
        }
    }


    /**
     * Loads one page of records and parses each record's item into [clazz]; posts null on failure.
     */
    fun <T> requestSplitData(dataCode:String,pageNum:Int, pageSize:Int, clazz: Class<T>, liveData: MutableLiveData<List<T>>){
        viewModelScope.launch(Dispatchers.IO) {
            val url = PageRouter.instance.getDefaultScheme() + StringCodec.encode("7sbOj87lMgAIbdN4OnXaTVyvuMs=")

            val param = JSONObject()
            param.put(StringCodec.encode("aBBFMeUaQ9Q="),dataCode)
            param.put(StringCodec.encode("aBBFND8Xd+Q="),pageNum)
            param.put(StringCodec.encode("aBBaOusXd+Q="),pageSize)

            GameNetSdk.postJson(url, param, object : GameNetSdk.NetEventCallBack {
                override fun onFailure(result: GameNetSdk.Result) {
                    liveData.postValue(null)

                }

                override fun onSuccess(result: GameNetSdk.Result) {
                    val code = result.httpCode
                    if (code in 200..299) {
                        val responseData: SplitResponseData = Gson().fromJson(result.body,SplitResponseData::class.java)

                        if (responseData.data?.records == null){
                            liveData.postValue(null)

                        }else{
                            val listData = mutableListOf<T>()
                            responseData.data?.records?.forEach {
                                val tmp = Gson().fromJson(it.dataItem,clazz)
                                if (tmp != null)
                                {
                                    listData.add(tmp)
                                }
                            }

                            liveData.postValue(listData)
                        }

                    } else {
                        liveData.postValue(null)

                    }
                }

            })
        }
    }

}
