// Stands in for the RongCloud IM SDK (a service that can't be had here): the app's sources of user
// and group profiles. A provider may answer null and refresh RongUserInfoManager's cache later.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }
}
