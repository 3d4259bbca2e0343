/*
 * Fetches education content from a remote service and publishes it through LiveData holders that
 * screens observe. Each request method builds a JSONObject whose keys come from
 * StringCodec.encode, sends it with GameNetSdk from a coroutine on the IO dispatcher, and hands
 * the parsed result back with postValue so it can be posted from any thread. A network failure, a
 * status outside 200..299 or a JsonParseException while reading the body posts null, so observers
 * must read null as "no data". The paged loader parses each record's item into a class the caller
 * supplies and writes into whichever LiveData the caller passes, such as one of the list fields
 * here.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonParseException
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

/**
 * Coroutines start in viewModelScope, so any still running when the ViewModel is cleared are
 * cancelled.
 */
class JsonEducationViewModel : ViewModel() {
    /**
     * The list holders are var, so a holder can be replaced; observers attached to the replaced
     * instance stop receiving later posts.
     */
    var schools: MutableLiveData<List<SchoolData>> = MutableLiveData()
    var civilQuestions: MutableLiveData<List<CivilQuestionData>> = MutableLiveData()
    var springCloudExercises: MutableLiveData<List<SpringCloudExerciseData>> = MutableLiveData()

    /**
     * This holder and three others below are private and reached only through get/set pairs, with
     * the same rule about replacing an instance.
     */
    private var topGeniusIQs: MutableLiveData<List<TopGeniusIQData>> = MutableLiveData()
    var inkImgIdiomQues: MutableLiveData<List<InkImgIdiomQueData>> = MutableLiveData()
    var inkPieceIdiomQues: MutableLiveData<List<InkPieceIdiomQueData>> = MutableLiveData()
    var inkBindBoxBindQues: MutableLiveData<List<InkBindBoxBindQueData>> = MutableLiveData()
    private var stepMusicExmQues: MutableLiveData<List<StepMusicExmQueData>> = MutableLiveData()
    var stepMusicSheets: MutableLiveData<List<StepMusicSheetData>> = MutableLiveData()
    var goldGeniusTexts: MutableLiveData<List<GoldGeniusTextData>> = MutableLiveData()
    private var goldTopExms: MutableLiveData<List<GoldTopExmData>> = MutableLiveData()
    var idiomLineHttps: MutableLiveData<List<IdiomLineHttpData>> = MutableLiveData()
    var idiomTrains: MutableLiveData<List<IdiomTrainsData>> = MutableLiveData()
    var dailyIdioms: MutableLiveData<List<DailyIdiomData>> = MutableLiveData()
    var emotionTestQues: MutableLiveData<List<EmotionTestQueData>> = MutableLiveData()
    private var zhiZhiMusic: MutableLiveData<List<ZhiZhiMusicData>> = MutableLiveData()
    var jiXiangRedBagPackages: MutableLiveData<List<JiXiangRedBagPackageData>> = MutableLiveData()


    /**
     * Holds one question set rather than a list; it is set to null after any failed or unreadable
     * request.
     */
    val tiKuQuestion: MutableLiveData<TiKuQuestion> = MutableLiveData()




    fun getTopGeniusIQs(): MutableLiveData<List<TopGeniusIQData>> {
        return topGeniusIQs
    }

    fun setTopGeniusIQs(topGeniusIQs: MutableLiveData<List<TopGeniusIQData>>) {
        this.topGeniusIQs = topGeniusIQs
    }




    fun getZhiZhiMusic(): MutableLiveData<List<ZhiZhiMusicData>> {
        return zhiZhiMusic
    }

    fun setZhiZhiMusic(data: MutableLiveData<List<ZhiZhiMusicData>>) {
        zhiZhiMusic = data
    }













    fun getStepMusicExmQues(): MutableLiveData<List<StepMusicExmQueData>> {
        return stepMusicExmQues
    }

    fun setStepMusicExmQues(data: MutableLiveData<List<StepMusicExmQueData>>) {
        stepMusicExmQues = data
    }











    fun getGoldTopExms(): MutableLiveData<List<GoldTopExmData>> {
        return goldTopExms
    }

    fun setGoldTopExms(data: MutableLiveData<List<GoldTopExmData>>) {
        goldTopExms = data
    }




    /**
     * Civil Questions
     */


    fun requestTiKuQuestion(tiku: String){
        // A blank argument returns without posting anything, so observers keep whatever value they
        // last received.
        if (tiku.isBlank()){
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // This parse sits outside the try below, so a malformed argument throws inside the
            // coroutine instead of posting null.
            val tiKuHttpData: TiKuHttpData = Gson().fromJson(tiku,TiKuHttpData::class.java)
            val url = PageRouter.instance.getDefaultScheme() + StringCodec.encode("@gnXX1lmLaDVWuaPt4tkw6sMmvjwVqTv0t5aYcAMTExMTc4o=")

            val param = JSONObject()

            // randomDrawing is always sent, even when it is null.
            param.put(StringCodec.encode("aHHHUMXyQvuDcPi7IZMTczY="),tiKuHttpData.randomDrawing)

            // randomNum is sent only when it is non-null and has a non-whitespace character; an
            // empty or all-space value omits the key entirely.
            if (tiKuHttpData.randomNum != null && tiKuHttpData.randomNum!!.isNotBlank()){
                param.put(StringCodec.encode("aHHHUMXyQvuDcPi7BZMTczY="),tiKuHttpData.randomNum)
            }
            param.put(StringCodec.encode("aHHHUMXyQvuDcPi7IZMTczo="),tiKuHttpData.tikuId)

            // This request uses requestJson, while the paged loader below uses postJson.
            GameNetSdk.requestJson(url, param, object : GameNetSdk.NetEventCallBack {
                override fun onFailure(result: GameNetSdk.Result) {
                    tiKuQuestion.postValue(null)
                }

                override fun onSuccess(result: GameNetSdk.Result) {
                    val code = result.httpCode
                    // The range is inclusive: 200 and 299 are both success, while 300 or 404 falls
                    // to the else branch.
                    if (code in 200..299) {
                        try {
                            val responseData: TiKuResponseData = Gson().fromJson(result.body,TiKuResponseData::class.java)
                            // A parsed response whose data field is null also posts null here.
                            tiKuQuestion.postValue(responseData.data)
                        } catch (e: JsonParseException) {
                            tiKuQuestion.postValue(null)
                        }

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
    fun <T> loadSplitData(dataCode:String,pageNum:Int, pageSize:Int, clazz: Class<T>, liveData: MutableLiveData<List<T>>){
        // pageNum and pageSize are passed to the server unchanged, with no range check.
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
                        try {
                            val responseData: SplitResponseData = Gson().fromJson(result.body,SplitResponseData::class.java)

                            // A missing data object or records list posts null, but an empty
                            // records list reaches the else branch and posts an empty list, so
                            // observers can tell a failed load from a page with no items.
                            if (responseData.data?.records == null){
                                liveData.postValue(null)

                            }else{
                                val listData = mutableListOf<T>()
                                responseData.data?.records?.forEach {
                                    // An item that Gson turns into null is skipped rather than
                                    // failing the page; for example, three records with one such
                                    // item post a list of two. A JsonParseException from any
                                    // single item, by contrast, jumps to the catch and discards
                                    // the whole page.
                                    val tmp = Gson().fromJson(it.dataItem,clazz)
                                    if (tmp != null)
                                    {
                                        listData.add(tmp)
                                    }
                                }

                                // A new list is built on every call, so a posted list is not
                                // reused by the next load.
                                liveData.postValue(listData)
                            }
                        } catch (e: JsonParseException) {
                            liveData.postValue(null)
                        }

                    } else {
                        liveData.postValue(null)

                    }
                }

            })
        }
    }

}
