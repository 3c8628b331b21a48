package app.reader.factory;

import android.content.Context;

import app.surah.SurahAnNasr;
import app.surah.SurahAshSharh;
import app.surah.SurahAshShams;
import app.surah.ReaderPage;

/**
 * Process-wide factory that maps string page keys to ReaderPage instances. Each page is built with
 * the context stored by getInstance.
 */
public class ModeFactory {
    public static ModeFactory instance;
    public Context context;
    public ModeFactory(){

    }

    /**
     * The instance is created once, with a second check under the class lock. A null context keeps
     * whatever context an earlier call stored, and any non-null context replaces it for every
     * later page.
     */
    public static ModeFactory getInstance(Context context){
        if (instance==null){
            synchronized (ModeFactory.class){
                if(instance==null){
                    instance=new ModeFactory();
                }
            }
        }
        if(context!=null)
            instance.context=context;
        return instance;
    }

    /**
     * Keys are surah numbers and must match exactly as strings, so "091" or " 91" fall to the
     * default branch. Unmatched keys return null, and a null key throws NullPointerException from the
     * switch. Pages get the context held at call time, which is still null if no non-null context
     * was ever passed.
     */
    public ReaderPage createPage(String pageKey){
            switch (pageKey){
                case "91": return new SurahAshShams(context);
                case "94": return new SurahAshSharh(context);
                case "110": return new SurahAnNasr(context);
                default: return null;
            }

    }

}
