package unnamed

import android.content.Context

object FoodPreferences {
    fun addWantToEat(context: Context, wantToEat: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(eh.`O8〇oO8〇88bbld289738`(""), "")!!.split(eh.`O8〇oO8〇88bbld289738`("")).toMutableList()
        if (!set.contains(wantToEat)) {
            set.add(0, wantToEat)
        }
        MmkvProvider.getPreferences(context)
            .putString(eh.`O8〇oO8〇88bbld289738`(""), ListJoiner.join(set, eh.`O8〇oO8〇88bbld289738`("")))
    }

    fun removeWantToEat(context: Context, wantToEat: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(eh.`O8〇oO8〇88bbld289738`(""), "")!!.split(eh.`O8〇oO8〇88bbld289738`("")).toMutableList()
        if (set.contains(wantToEat)) {
            set.remove(wantToEat)
        }
        MmkvProvider.getPreferences(context)
            .putString(eh.`O8〇oO8〇88bbld289738`(""), ListJoiner.join(set, eh.`O8〇oO8〇88bbld289738`("")))
    }

    fun getWantToEatList(context: Context): List<String> {
        val mmkv = MmkvProvider.getPreferences(context)
        val list = mmkv.getString(eh.`O8〇oO8〇88bbld289738`(""), "")!!.split(eh.`O8〇oO8〇88bbld289738`(""))
        return list
    }

    fun getRating(footName: String, context: Context): Float {

        val mmkv = MmkvProvider.getPreferences(context)
        val rating = mmkv.getFloat(eh.`O8〇oO8〇88bbld289738`("") + footName, 0f)
        return rating
    }

    fun setRating(footName: String, context: Context, ratingValue: Float) {
        val mmkv = MmkvProvider.getPreferences(context)
        mmkv.putFloat(eh.`O8〇oO8〇88bbld289738`("") + footName, ratingValue)
    }

    fun getSense(footName: String, context: Context): String {
        val mmkv = MmkvProvider.getPreferences(context)
        val sense = mmkv.getString(eh.`O8〇oO8〇88bbld289738`("") + footName, "")
        return sense!!
    }

    fun setSense(footName: String, context: Context, sense: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        mmkv.putString(eh.`O8〇oO8〇88bbld289738`("") + footName, sense)
    }

    fun removeEaten(context: Context, haveEaten: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(eh.`O8〇oO8〇88bbld289738`(""), "")!!.split(eh.`O8〇oO8〇88bbld289738`("")).toMutableList()
        if (set.contains(haveEaten)) {
            set.remove(haveEaten)
        }
        MmkvProvider.getPreferences(context)
            .putString(eh.`O8〇oO8〇88bbld289738`(""), ListJoiner.join(set, eh.`O8〇oO8〇88bbld289738`("")))
    }

    fun addEaten(context: Context, haveEaten: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(eh.`O8〇oO8〇88bbld289738`(""), "")!!.split(eh.`O8〇oO8〇88bbld289738`("")).toMutableList()
        if (!set.contains(haveEaten)) {
            set.add(0, haveEaten)
        }
        MmkvProvider.getPreferences(context)
            .putString(eh.`O8〇oO8〇88bbld289738`(""), ListJoiner.join(set, eh.`O8〇oO8〇88bbld289738`("")))
    }

    fun getEatenList(context: Context): List<String> {
        val mmkv = MmkvProvider.getPreferences(context)
        val list = mmkv.getString(eh.`O8〇oO8〇88bbld289738`(""), "")!!.split(eh.`O8〇oO8〇88bbld289738`(""))
        return list
    }

    fun addWantToVisit(context: Context, wantToVisit: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(eh.`O8〇oO8〇88bbld289738`(""), "")!!.split(eh.`O8〇oO8〇88bbld289738`("")).toMutableList()
        if (!set.contains(wantToVisit)) {
            set.add(0, wantToVisit)
        }
        MmkvProvider.getPreferences(context)
            .putString(eh.`O8〇oO8〇88bbld289738`(""), ListJoiner.join(set, eh.`O8〇oO8〇88bbld289738`("")))
    }
    fun removeWantToVisit(context: Context, wantToVisit: String){
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(eh.`O8〇oO8〇88bbld289738`(""), "")!!.split(eh.`O8〇oO8〇88bbld289738`("")).toMutableList()
        if (set.contains(wantToVisit)) {
            set.remove(wantToVisit)
        }
        MmkvProvider.getPreferences(context)
            .putString(eh.`O8〇oO8〇88bbld289738`(""), ListJoiner.join(set, eh.`O8〇oO8〇88bbld289738`("")))
    }
    fun getWantToVisitList(context: Context): List<String>{
        val mmkv = MmkvProvider.getPreferences(context)
        val list = mmkv.getString(eh.`O8〇oO8〇88bbld289738`(""), "")!!.split(eh.`O8〇oO8〇88bbld289738`(""))
        return list
    }
}
