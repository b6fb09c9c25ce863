package com.pririnex.daldazo.adapter;

// A notification with an action path was tapped: the screen asks the server for its page
public interface NotificationItemListener {
    void requestAction(String currentActionPath);
}
