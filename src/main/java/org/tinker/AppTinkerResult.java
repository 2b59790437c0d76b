package org.tinker;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;

/**
 * The service that receives the result of each patch run; Tinker's default handling (delete the
 * raw patch, kill the patched process when needed) does the work.
 */
public class AppTinkerResult extends DefaultTinkerResultService {
}
