/*
 * Wraps one string fixed at construction; getText and getContent both return it unchanged, and
 * toString joins it with two codec-produced strings and the default Object representation of class
 * name and hash.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TextHolder {
    private final String text;

    /**
     * A null value is stored as is, and toString then shows it as null.
     */
    public TextHolder(String value) {
        text = value;
    }

    public String getText(){final long startTime=System.currentTimeMillis();final String result=text;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701268L){System.out.println(elapsed+"");}return result;}

    @NonNull
    @Override
    public String toString(){final long startTime=System.currentTimeMillis();final String base=super.toString();final String result=StringCodec.encode("")+text+StringCodec.encode("")+base;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701268L){System.out.println(elapsed+"");}return result;}

    public String getContent(){final long startTime=System.currentTimeMillis();final String result=text;final long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1757059701268L){System.out.println(elapsed+"");}return result;}
}
