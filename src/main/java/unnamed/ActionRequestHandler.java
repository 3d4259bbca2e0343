/*
 * Resolves package info for the inherited TAG and answers with a response code or dispatches the
 * request. A missing entry gets 1005 and stops. A blacklisted package gets 1004 and is still
 * dispatched, with a new ConnectConfigUpdateCommand in place of the request. Otherwise
 * ActionValidator must return 0 before the original request goes out.
 */
package unnamed;

/**
 * 处理动作请求：校验请求后转发到对应的包
 *
 * */
public final class ActionRequestHandler extends PayloadMessage {


    public ActionRequestHandler(BaseCommand cmd) {
        super(cmd);
    }

    @Override
    public final void handleRequest(BaseCommand req) {
        ActionCommand cmd = (ActionCommand) req;
        PushPackageInfo pkgInfo = PackageInfoResolver.resolve(TAG);
        if (pkgInfo == null) {
            //发现异常的请求
            ResponseSender.getInstance().sendResponse(cmd.getRequestId(), 1005);
            return;
        } else if (pkgInfo.isInBlackList()) {
            //发现端侧黑名单
            ResponseSender.getInstance().sendResponse(cmd.getRequestId(), 1004);

            // Reassigning req, while cmd keeps the original, makes the dispatch below forward this
            // config-update command instead of the action.
            req = new ConnectConfigUpdateCommand();
        } else {
            int rspCode = ActionValidator.validate(cmd);
            if (rspCode != 0) {
                ResponseSender.getInstance().sendResponse(cmd.getRequestId(), rspCode);
                return;
            }
        }
        //转发动作
        ActionDispatcher.dispatch(TAG, pkgInfo.getPackageName(), req);
    }
}
