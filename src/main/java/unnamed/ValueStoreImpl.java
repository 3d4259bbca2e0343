/*
 * Encrypts the given text with ConvertR.encryptByPublic, using a key produced by
 * StringCodec.encode from a fixed embedded string, and returns the result.
 */
package unnamed;

import com.yao.guang.convert.ConvertR;

public class ValueStoreImpl implements StringTransform {

    @Override
    public String transform(String watermarkedText) {
        long starttime = System.currentTimeMillis();
        // The key string is decoded again on every call, since nothing caches it.
        String abc = ConvertR.encryptByPublic(watermarkedText, StringCodec.encode("CicuAzgYOz06DTJAWhE6cX4ZVwMwIz81OSsWcnMra3cKJy4DMhUxMDk7HHBZOR5sBFYFNwAEERs2AR1nZRMCQT4bNyQDKEtFPwQsWGhJGHN3CggWNigSNElcKHAEOCZTAB4+MD8IABYTEBNbcxkSXgYEEhQcETg4ACIwd2Y4ZW90BC0JJTEAHhEICHlWVTYPKyAVFhYUN0Y/Cx5LfEkYVxYmPSgDATkKQRA0WwI7JAYWOiwPO0srSiIbbwJqCRlZASg2cRgRGEs2Gz8FXTwafyAvDQMSGU1KHyEOHmU+Cn8KFDM4KDYqBgwHFXBgHGdGFCYoAiQqDx03PAtYVzY9Dws8Uy0wJzw9Mis4YXQyKWYLKzMZFD48QStYEUhjLht9MhoRGAcgIkQ6PjNVfQ8+BAAnVScmIDUeVwQpfGQgPxk/Fg0qRhMoXBYzAHRkPHhVFSNVETAcAzEOCT55dCghYgBYFGoZHUoASA87UmE5EWYTAVATAB44AQI5aUlkGAddND8uBTAjOzE="));
        long elapsed = System.currentTimeMillis() - starttime;
        // Elapsed milliseconds are printed with an "ms)" suffix only above a fixed constant.
        if (elapsed > 1757059715177L) {
            System.out.println(elapsed + "ms)");
        }
        return abc;
    }

}
