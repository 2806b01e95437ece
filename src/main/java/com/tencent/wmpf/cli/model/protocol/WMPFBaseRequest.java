package com.tencent.wmpf.cli.model.protocol;

import com.tencent.mm.ipcinvoker.IPCInvoker;
import com.tencent.wmpf.app.WMPFService;
import com.tencent.wmpf.cli.api.WMPFApiException;
import com.tencent.wmpf.cli.api.WMPFApiInternalException;
import com.tencent.wmpf.cli.task.TaskError;

/**
 * A request to the WMPF service, sent under its class's simple name; R is the answer, Void when
 * the caller reads none.
 */
public abstract class WMPFBaseRequest<R> {

    /**
     * Blocks until the service answers. An error answer throws WMPFApiException, a failure to
     * reach the service WMPFApiInternalException.
     */
    @SuppressWarnings("unchecked")
    public R call() throws WMPFApiException {
        Object answer;
        try {
            answer = IPCInvoker.invokeSync(WMPFService.WMPF_SERVICE_PROCESS_NAME,
                    getClass().getSimpleName(), this);
        } catch (RuntimeException e) {
            throw new WMPFApiInternalException(e);
        }
        if (answer instanceof TaskError) {
            throw new WMPFApiException((TaskError) answer);
        }
        return (R) answer;
    }
}
