/*
 * Static helpers that the model classes and listeners call to build strings. Most of them append
 * to a StringBuilder or concatenate with +. A few wrap Parcel, binder and task calls from the ads
 * internals.
 */
package app.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.CS;
import com.google.android.gms.internal.ads.DS;
import com.google.android.gms.internal.ads.Ts;
import com.lzy.okgo.convert.FileConvert;

import java.util.List;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

import b.r.a.D;
import b.w.Q;
import c.f.a.c.g_2;

public class CommonUtils  {

    /**
     * Adds a, b and c to the value g_2.a(i) returns. int addition wraps silently on overflow.
     */
    public static int sumFour(int i,int a, int b,int c){
        return g_2.a(i)+a+b+c;
    }

    /**
     * String.valueOf gives the text null for a null obj, so that case returns 4 + k. For example,
     * obj 123 with k 2 gives 3 + 2 = 5.
     */
    public static int textLengthWithOffset(Object obj,int k){
        return String.valueOf(obj).length()+k;
    }

    /**
     * The new RemoteException is returned, not thrown, and carries neither s nor the throwable.
     * The caller has to throw it.
     */
    public static RemoteException remoteError(String s,Throwable throwable){
        Q.c(s,throwable);
        return new RemoteException();
    }

    /**
     * The parcel is recycled before returning, so the caller must not read from or reuse it
     * afterwards.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel){
        IObjectWrapper result =IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Builds a Ts from result and executor, passes it to Q.c with the tag, and returns the same
     * instance.
     */
    public static <TResult> Ts<TResult> createTask(TResult result,Executor executor,String tag){
        Ts task=new Ts (result,executor);
        Q.c(task,tag);
        return task;
    }

    /**
     * The list is changed as a side effect. The returned FileConvert is built only from s1 and s2.
     */
    public static FileConvert appendEntry(List list,Object obj,String s1,String s2){
        list.add(obj);
        return new FileConvert(s1,s2);
    }

    /**
     * capacity is only the initial buffer size, and the builder grows past it if needed. For
     * example, join(4, "page", 3) gives "page3".
     */
    public static String join(int capacity,String s1,int v1){
        return new StringBuilder(capacity).append(s1).append(v1).toString();
    }

    /**
     * For example, join(0, "x=", 1, ", y=", 2) gives "x=1, y=2".
     */
    public static String join(int capacity ,String s1 ,int v1 ,String s2 ,int v2){
        return new StringBuilder(capacity).append(s1).append(v1).append(s2).append(v2).toString();
    }

    public static String join(int capacity ,String s1 ,String s2){
        return new StringBuilder(capacity).append(s1).append(s2).toString();
    }
    public static String join(int capacity ,String s1 ,String s2,String s3){
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).toString();
    }
    /**
     * Modifies the caller's builder. The value from recyclerView.l() stays appended after the
     * method returns.
     */
    public static String append(D recyclerView,StringBuilder stringbuilder)
    {
        stringbuilder.append(recyclerView.l());
        return stringbuilder.toString();
    }
    /**
     * This helper and those below use + concatenation, so a null argument becomes the text null.
     */
    public static String concatToObject(String s,Object obj){
        return s+obj;
    }

    public static String concatWithObject(String s1,Object obj,String s2){
        return s1+obj+s2;
    }


    public static String concatToInt(String s,int i){

        return s+i;
    }

    public static String concatToString(String s1,String s2){
        return s1+s2;
    }

    public static String concatToBoth(String s1,String s2,String s3){
        return s1+s2+s3;
    }

    /**
     * e.name() is the enum constant's declared name. For a constant FOO, arguments i=3, s="-" and
     * c=']' append "3-FOO]". A null e throws.
     */
    public static String appendForward(StringBuilder stringbuilder ,int i ,String s ,Enum e ,char c){
        stringbuilder.append(i)
        .append(s)
        .append(e.name())
        .append(c);
        return stringbuilder.toString();
    }

    /**
     * Each appendForward overload appends to the caller's builder and returns its whole content.
     * Appending to the same builder again keeps adding to it.
     */
    public static String appendForward(StringBuilder stringbuilder ,Object obj ,char c){
        stringbuilder.append(obj).append(c);
        return stringbuilder.toString();
    }

    public static String appendForward(StringBuilder stringbuilder ,Object obj ,String path){
        stringbuilder.append(obj).append(path);
        return stringbuilder.toString();
    }

    /**
     * A String argument makes Java choose this overload over the Object one, as in
     * AppItem.toString.
     */
    public static String appendForward(StringBuilder stringbuilder ,String s1 ,String s2){
        stringbuilder.append(s1).append(s2);
        return stringbuilder.toString();
    }

    /**
     * getPositionDescription reports where the parser currently is, which is useful in parse error
     * messages.
     */
    public static String appendForward(XmlPullParser s1,StringBuilder stringbuilder,String s2){
        stringbuilder.append(s1.getPositionDescription()).append(s2);
        return stringbuilder.toString();
    }

    /**
     * Returns the builder itself and not a String, so callers can go on appending.
     */
    public static StringBuilder joinChain(int capacity,String s1,String s2,String s3,String s4){
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4);
    }

    /**
     * Seeds a fresh builder with s1. Model toString methods and the store URL start their text
     * here.
     */
    public static StringBuilder buildString(String s1){
        return new StringBuilder().append(s1);
    }

    /**
     * The parcel from s.obtainAndWriteInterfaceToken() must have interface1 written into it before it
     * is handed to s.transactOneway with code i.
     */
    public static void transactInterface(CS s,IInterface interface1,int i){
        Parcel parcel=s.obtainAndWriteInterfaceToken();
        DS.writeStrongBinder(parcel,interface1);
        s.transactOneway(i,parcel);
    }

    /**
     * Appends text in the form class name, then c, then the hex identity hash, then s. For
     * example, an identity hash of 255 gives "ff".
     */
    public static void appendObjectTag(Class cls ,StringBuilder stringbuilder,char c,Object obj,String s){
        stringbuilder.append(cls.getName())
                .append(c)
                .append(Integer.toHexString(System.identityHashCode(obj)))
                .append(s);
    }

    public static StringBuilder prefixFor(String s1 ,String s2){
        return new StringBuilder().append(s1).append(s2);
    }

    /**
     * s2 is the log tag, and s1 followed by address is the message.
     */
    public static void logConcat(String s1,Object address,String s2){
        Log.v(s2,s1+address);
    }
}
