package com.syrerio.itmnp.ui.gui.operator.panels.viewfavgraph;
