/*
 * Passes the incoming req back to the chain to get resp, then reports the exchange to the
 * NetLogSink of the concrete subclass. That subclass must be a SinkInterceptor, or the first cast
 * throws ClassCastException. Request and response bodies are copied into byte arrays for the sink.
 * The response that is returned may be a rebuilt one rather than resp itself.
 */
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

public abstract class LoggingInterceptor implements u {

    @Override
    public ab intercept(u.a_2 chain) throws IOException {
        // only the concrete subclass carries the sink
        final SinkInterceptor self = (SinkInterceptor) this;
        z req = chain.a();
        final RequestHolder  reqW = req == null?null:new RequestHolder (req);
        ab resp = chain.a(reqW.request);
        final ResponseHolder  respW = resp == null?null:new ResponseHolder(resp);
        if(respW != null){
            req = null;
            final RequestHolder  requestW;

            // The request for logging is taken from the response when it yields one; only
            // otherwise is chain.a() called again to build reqW2.
            if(respW.response.a() == null){
                requestW = null;
            }else{
                requestW = new RequestHolder (respW.response.a());
            }
            if(requestW == null){
                req = chain.a();
            }
            final RequestHolder  reqW2 = req == null?null:new RequestHolder (req);
            // Prefers the response's request over reqW2; when both are null nothing is logged but
            // the response is still returned.
            final RequestHolder  requestW2 = requestW == null?reqW2:requestW;
            if(requestW2 != null){
                NetLogSink sink = self.sink;
                // With no sink set, the response passes through untouched and neither body is
                // read.
                if(sink != null){
                    t url = requestW2.request.a();
                    // A null URL is logged as an empty string, whereas the response URL below
                    // stays null when absent.
                    String urlStr = url == null?"":url.toString();
                    String reqMethod = requestW2.request.b();
                    Map<String ,String > reqHeaders = HeaderUtils.toMap(requestW2.request.c());
                    aa reqBody = requestW2.request.d();
                    byte[] reqBodyBytes = null;
                    // If writing the request body fails, reqBodyBytes stays null, so the sink sees no
                    // body rather than a partial one.
                    if(reqBody != null){
                        c_2 reqBuffer = new c_2();
                        try {
                            reqBody.a(reqBuffer);
                            reqBodyBytes = reqBuffer.q();
                        }catch (IOException  e){}
                    }
                    final String  respUrlStr = respW.response.b() == null?null:respW.response.b().toString();
                    final int respCode = respW.response.c();
                    final String respMessage = respW.response.e();
                    final Map<String ,String > respHeaders = HeaderUtils.toMap(respW.response.g());
                    ac respBody = respW.response.h();
                    byte[] respBodyBytes = null;

                    // If reading the response body throws, respBodyBytes is null, the response is
                    // not rebuilt, and the exchange is still logged without a response body.
                    try {
                        respBodyBytes = respBody.e();
                        if(respBodyBytes != null){
                            // the body was consumed, so hand a fresh copy downstream
                            final ac  newRespBody = ac.a(respW.response.h().a(),respBodyBytes);
                            // Replaces respW.response in place, which is why the final return
                            // hands back the rebuilt response instead of resp.
                            respW.response = respW.response.i().a(newRespBody).a();
                        }
                    } catch (IOException  e) {
                        respBodyBytes = null;
                    }

                    sink.log(urlStr,reqMethod, reqHeaders, reqBodyBytes,respUrlStr,respCode,respMessage,respHeaders,respBodyBytes);
                }
            }
        }
        return respW.response;
    }
}
