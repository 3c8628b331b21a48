package app.reader.factory;

import android.content.Context;

import app.surah.ArabicPage;
import app.surah.BanglaPage;
import app.surah.ContentPage;
import app.surah.ChapterPage;
import app.surah.TafsirPage;
import app.surah.RecitationPage;
import app.surah.IndexPage;
import app.surah.SearchPage;
import app.surah.BookmarkPage;
import app.surah.NotesPage;
import app.surah.SettingsPage;
import app.surah.AudioPage;
import app.surah.HomePage;
import app.reader.surah.RecentPage;
import app.surah.AboutPage;
import app.surah.HelpPage;
import app.surah.PrintPage;
import app.surah.SharePage;
import app.surah.ZoomPage;
import app.surah.ScrollPage;
import app.surah.ThemePage;
import app.surah.FontPage;
import app.surah.LoopPage;
import app.surah.RangePage;
import app.surah.VersePage;
import app.surah.DefaultPage;
import app.reader.surah.NasrPage;
import app.reader.surah.SharhPage;
import app.reader.surah.ShamsPage;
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
     * Keys must match exactly as strings, so "086" or " 86" fall to the default branch. Unmatched
     * keys return a DefaultPage, never null, but a null key throws NullPointerException from the
     * switch. Pages get the context held at call time, which is still null if no non-null context
     * was ever passed.
     */
    public ReaderPage createPage(String pageKey){
            switch (pageKey){
                case "1":return new HomePage(context);
                case "86": return new VersePage(context);
                case "87": return new RangePage(context);
                case "88": return new SearchPage(context);
                case "89": return new ArabicPage(context);
                case "90": return new BanglaPage(context);
                case "91": return new FontPage(context);
                case "92": return new ThemePage(context);
                case "93": return new ZoomPage(context);
                case "94": return new SettingsPage(context);
                case "95": return new ScrollPage(context);
                case "97": return new IndexPage(context);
                case "98": return new ContentPage(context);
                case "99": return new ChapterPage(context);
                case "100": return new NotesPage(context);
                case "101": return new BookmarkPage(context);
                case "102": return new RecentPage(context);
                case "103": return new AboutPage(context);
                case "104": return new HelpPage(context);
                case "105": return new TafsirPage(context);
                case "106": return new ShamsPage(context);
                case "107": return new SharhPage(context);
                case "108": return new NasrPage(context);
                case "109": return new SharePage(context);
                case "110": return new PrintPage(context);
                case "111": return new RecitationPage(context);
                case "112": return new LoopPage(context);
                case "113": return new AudioPage(context);
                case "114": return new DefaultPage(context);
                default: return new DefaultPage(context);
            }

    }

}
