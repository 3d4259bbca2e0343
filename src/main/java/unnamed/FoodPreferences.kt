/*
 * Keeps three string lists and two per-name values in the store returned by
 * MmkvProvider.getPreferences. Each list lives in one string entry that is split on a delimiter
 * when read and rejoined with ListJoiner when written, so every add or remove reads, edits and
 * rewrites the whole entry. Adds put new items at the front, so lists read newest first. Ratings
 * and senses are stored per name under a decoded prefix plus that name. The `!!` on each getString
 * means a null from the store throws.
 */
package unnamed

import android.content.Context

object FoodPreferences {
    /**
     * Adds at index 0 only when absent, so repeated adds never duplicate an item and the newest
     * item comes first.
     */
    fun addWantToEat(context: Context, wantToEat: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(StringCodec.decode(""), "")!!.split(StringCodec.decode("")).toMutableList()
        if (!set.contains(wantToEat)) {
            set.add(0, wantToEat)
        }
        MmkvProvider.getPreferences(context)
            .putString(StringCodec.decode(""), ListJoiner.join(set, StringCodec.decode("")))
    }

    /**
     * Only the first equal element is dropped; an absent item leaves the list unchanged but the
     * entry is still rewritten.
     */
    fun removeWantToEat(context: Context, wantToEat: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(StringCodec.decode(""), "")!!.split(StringCodec.decode("")).toMutableList()
        if (set.contains(wantToEat)) {
            set.remove(wantToEat)
        }
        MmkvProvider.getPreferences(context)
            .putString(StringCodec.decode(""), ListJoiner.join(set, StringCodec.decode("")))
    }

    /**
     * Returns the split entry as it is; no filtering or deduplication happens on read.
     */
    fun getWantToEatList(context: Context): List<String> {
        val mmkv = MmkvProvider.getPreferences(context)
        val list = mmkv.getString(StringCodec.decode(""), "")!!.split(StringCodec.decode(""))
        return list
    }

    /**
     * A name that was never rated reads as 0f, so an unrated name and a stored rating of 0 look
     * the same.
     */
    fun getRating(footName: String, context: Context): Float {

        val mmkv = MmkvProvider.getPreferences(context)
        val rating = mmkv.getFloat(StringCodec.decode("") + footName, 0f)
        return rating
    }

    fun setRating(footName: String, context: Context, ratingValue: Float) {
        val mmkv = MmkvProvider.getPreferences(context)
        mmkv.putFloat(StringCodec.decode("") + footName, ratingValue)
    }

    /**
     * A name with no stored sense returns an empty string rather than null.
     */
    fun getSense(footName: String, context: Context): String {
        val mmkv = MmkvProvider.getPreferences(context)
        val sense = mmkv.getString(StringCodec.decode("") + footName, "")
        return sense!!
    }

    fun setSense(footName: String, context: Context, sense: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        mmkv.putString(StringCodec.decode("") + footName, sense)
    }

    /**
     * Same read, remove and rewrite steps as removeWantToEat, applied to the eaten list entry.
     */
    fun removeEaten(context: Context, haveEaten: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(StringCodec.decode(""), "")!!.split(StringCodec.decode("")).toMutableList()
        if (set.contains(haveEaten)) {
            set.remove(haveEaten)
        }
        MmkvProvider.getPreferences(context)
            .putString(StringCodec.decode(""), ListJoiner.join(set, StringCodec.decode("")))
    }

    /**
     * Like addWantToEat: inserts at the front only if the item is not yet present.
     */
    fun addEaten(context: Context, haveEaten: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(StringCodec.decode(""), "")!!.split(StringCodec.decode("")).toMutableList()
        if (!set.contains(haveEaten)) {
            set.add(0, haveEaten)
        }
        MmkvProvider.getPreferences(context)
            .putString(StringCodec.decode(""), ListJoiner.join(set, StringCodec.decode("")))
    }

    fun getEatenList(context: Context): List<String> {
        val mmkv = MmkvProvider.getPreferences(context)
        val list = mmkv.getString(StringCodec.decode(""), "")!!.split(StringCodec.decode(""))
        return list
    }

    /**
     * Applies the same front-insert, no-duplicate rule to the want-to-visit entry.
     */
    fun addWantToVisit(context: Context, wantToVisit: String) {
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(StringCodec.decode(""), "")!!.split(StringCodec.decode("")).toMutableList()
        if (!set.contains(wantToVisit)) {
            set.add(0, wantToVisit)
        }
        MmkvProvider.getPreferences(context)
            .putString(StringCodec.decode(""), ListJoiner.join(set, StringCodec.decode("")))
    }
    fun removeWantToVisit(context: Context, wantToVisit: String){
        val mmkv = MmkvProvider.getPreferences(context)
        val set = mmkv.getString(StringCodec.decode(""), "")!!.split(StringCodec.decode("")).toMutableList()
        if (set.contains(wantToVisit)) {
            set.remove(wantToVisit)
        }
        MmkvProvider.getPreferences(context)
            .putString(StringCodec.decode(""), ListJoiner.join(set, StringCodec.decode("")))
    }
    /**
     * Returns the stored want-to-visit entry split into items in stored order, newest first.
     */
    fun getWantToVisitList(context: Context): List<String>{
        val mmkv = MmkvProvider.getPreferences(context)
        val list = mmkv.getString(StringCodec.decode(""), "")!!.split(StringCodec.decode(""))
        return list
    }
}
