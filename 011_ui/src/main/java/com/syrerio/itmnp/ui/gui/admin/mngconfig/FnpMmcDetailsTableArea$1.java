package com.syrerio.itmnp.ui.gui.admin.mngconfig;
