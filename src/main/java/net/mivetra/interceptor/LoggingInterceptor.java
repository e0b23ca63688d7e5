package net.mivetra.interceptor;

import com.bytedance.sdk.component.b.a.c_2;
import com.bytedance.sdk.component.b.b.aa;
import com.bytedance.sdk.component.b.b.ab;
import com.bytedance.sdk.component.b.b.ac;
import com.bytedance.sdk.component.b.b.t;
import com.bytedance.sdk.component.b.b.u;
import com.bytedance.sdk.component.b.b.z;

import app.netlog.sink.NetLogSink;
import lib.common.util.http.HeaderUtils;
import net.mivetra.adapter.SinkInterceptor;

import java.io.IOException;
import java.util.Map;

/**
 * Abstract base that captures one request/response pair per call and passes it to the sink. The
 * cast below means every concrete subclass must also be a SinkInterceptor, or intercept throws
 * ClassCastException.
 */
public abstract class LoggingInterceptor implements u {

    @Override
    public ab intercept(u.a_2 chain) throws IOException {
        // only the concrete subclass carries the sink
        final SinkInterceptor self = (SinkInterceptor) this;
        z req = null;
        ab resp = null;
        req = chain.a();
        final RequestHolder  reqW = req == null?null:new RequestHolder (req);
        resp = chain.a(reqW.request);
        final ResponseHolder  respW = resp == null?null:new ResponseHolder(resp);
        if(respW != null){
            // Cleared so that chain.a() is read again only when the response yields no request.
            req = null;
            final RequestHolder  requestW;

            if(respW.response.a() == null){
                requestW = null;
            }else{
                requestW = new RequestHolder (respW.response.a());
            }
            if(requestW == null){
                req = chain.a();
            }
            final RequestHolder  reqW2 = req == null?null:new RequestHolder (req);
            // The request from the response is preferred; the one re-read from the chain is only a
            // fallback.
            final RequestHolder  requestW2 = requestW == null?reqW2:requestW;
            if(requestW2 != null){
                NetLogSink f = self.sink;
                // With no sink set, nothing is captured and the response passes through with its
                // original body.
                if(f != null){
                    t url = requestW2.request.a();
                    String url2 = url == null?"":url.toString();
                    String reqmAct = requestW2.request.b();
                    Map<String ,String > reqmomd = HeaderUtils.toMap(requestW2.request.c());
                    aa reqmbd = requestW2.request.d();
                    byte[] reqmbArr = null;
                    // If writing the request body fails, reqmbArr stays null, so the sink sees no
                    // body rather than a partial one.
                    if(reqmbd != null){
                        c_2 reqcb = new c_2();
                        try {
                            reqmbd.a(reqcb);
                            reqmbArr = reqcb.q();
                        }catch (IOException  e){}
                    }
                    final String  resmUrlStr = respW.response.b() == null?null:respW.response.b().toString();
                    final int resmcd = respW.response.c();
                    final String resmMsg = respW.response.e();
                    final Map<String ,String > resmomd = HeaderUtils.toMap(respW.response.g());
                    ac resmbd = respW.response.h();
                    byte[] resmbArr = null;

                    // On a read failure the sink gets a null body and respW.response keeps its
                    // original body.
                    try {
                        resmbArr = resmbd.e();
                        if(resmbArr != null){
                            // the body was consumed, so hand a fresh copy downstream
                            final ac  newResmbd = ac.a(respW.response.h().a(),resmbArr);
                            respW.response = respW.response.i().a(newResmbd).a();
                        }
                    } catch (IOException  e) {
                        resmbArr = null;
                    }

                    // The sink runs synchronously inside intercept, after the response body has
                    // been replaced.
                    f.log(url2,reqmAct, reqmomd, reqmbArr,resmUrlStr,resmcd,resmMsg,resmomd,resmbArr);
                }
            }
        }
        return respW.response;
    }
}
