/*
 * Report bean whose three error fields fastjson maps to the snake_case keys in the annotations.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ErrorResponse extends ReportBean {

    @JSONField(name = "error_src")
    public String errorSrc;

    @JSONField(name = "error_type")
    public String errorType;

    @JSONField(name = "result_info")
    public String resultInfo;
}
