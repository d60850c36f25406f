/*
 * Shows the page for one activity: a description block with name, dates, duration and text, and a
 * task table with add, insert and delete buttons. Initialize builds the components through lazy
 * getters. The two public data objects are assigned from outside and must be set before the
 * buttons, clear_page or validar_pg are used. Printing builds a CHPrint, which calls back print
 * for each sheet. Validation gathers both blocks under the page caption.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/** Descrição de uma atividade: o nome, as datas e a duração, o texto e a lista de tarefas. */
public class Frame_ActTarefas extends JInternalFrame implements Pagina_Base {

  private static final long serialVersionUID = 1;

  /**
   * A new handler is made on each print_page, and print relies on it having been set there.
   */
  CHPrint print_handler;

  private JPanel jContentPane = null;
  private JLabel jLabel_Titulo = null;
  private JLabel jLabel_PT2020 = null;

  private JPanel jPanel_ActDescricao = null;
  private JTextField jTextField_Actividade = null;
  private JTextField jTextField_DataIni = null;
  private JTextField jTextField_DataFim = null;
  private JTextField jTextField_Duracao = null;
  private JScrollPane jScrollPane_Descricao = null;
  private JTextArea jTextArea_Descricao = null;

  private JPanel jPanel_ActTarefas = null;
  private JScrollPane jScrollPane_ActTarefas = null;
  private JTable_Tip jTable_ActTarefas = null;
  private JButton jButton_ActTarefasAdd = null;
  private JButton jButton_ActTarefasIns = null;
  private JButton jButton_ActTarefasDel = null;

  public CBRegisto_ActDescricao CBData_ActDescricao = null;
  public CBTabela_ActTarefas CBData_ActTarefas = null;

  /**
   * The tag is the key used for the caption in fmeApp.Paginas; n_tab is appended to the printed
   * header only when it is non-empty.
   */
  String tag = "", n_tab = "";

  public Frame_ActTarefas() {
    initialize();
  }

  /**
   * Reports a height of 560 although initialize sets 1000. CHPrint.print reads this height to know
   * where to stop, so only content above 560 minus margem_y is printed.
   */
  public Dimension getSize() {
    return new Dimension(fmeApp.width - 35, 560);
  }

  /**
   * Shifts the component up by y pixels and keeps its size.
   */
  void up_component(Component c, int y) {
    Rectangle r = c.getBounds();
    r.y -= y;
    c.setBounds(r);
  }

  /**
   * With the labels hidden and both blocks moved up 30 pixels, the blocks sit at 20 and 285.
   * CHPrint.print_page then lowers margem_y to min(50, 20) = 20, so the print starts at the first
   * block.
   */
  public void tirar_titulo() {
    jLabel_Titulo.setVisible(false);
    jLabel_PT2020.setVisible(false);
    up_component(jPanel_ActDescricao, 30);
    up_component(jPanel_ActTarefas, 30);
  }

  /**
   * Only the tag is kept; params is not read.
   */
  public void set_params(String tag, HashMap params) {
    this.tag = tag;
  }

  private void initialize() {
    this.setSize(fmeApp.width - 35, 1000);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // With a null layout, every component is placed by its absolute bounds.
    this.getContentPane().setLayout(null);
  }

  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jLabel_PT2020 = new Label2020();
      jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.add(jLabel_Titulo, null);
      jContentPane.add(jLabel_PT2020, null);
      jContentPane.add(getJPanel_ActDescricao(), null);
      jContentPane.add(getJPanel_ActTarefas(), null);
    }
    return jContentPane;
  }

  private JPanel getJPanel_ActDescricao() {
    if (jPanel_ActDescricao == null) {
      JLabel t = fmeComum.etiqueta("Descrição da atividade", 12, 10, 300);
      t.setFont(fmeComum.letra_bold);
      jScrollPane_Descricao = new JScrollPane();
      jScrollPane_Descricao.setBounds(new Rectangle(15, 108, fmeApp.width - 90, 135));
      jScrollPane_Descricao.setViewportView(getJTextArea_Descricao());

      jPanel_ActDescricao = new JPanel();
      jPanel_ActDescricao.setLayout(null);
      // The blocks stack down the page: this one runs from 50 to 305, and the task block from 315
      // to 550, which is within the 560 reported by getSize.
      jPanel_ActDescricao.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 255));
      jPanel_ActDescricao.setBorder(fmeComum.blocoBorder);
      jPanel_ActDescricao.add(t, null);
      jPanel_ActDescricao.add(fmeComum.etiqueta("Atividade", 15, 36, 100), null);
      jPanel_ActDescricao.add(getJTextField_Actividade(), null);
      jPanel_ActDescricao.add(fmeComum.etiqueta("Data de início", 15, 62, 90), null);
      jPanel_ActDescricao.add(getJTextField_DataIni(), null);
      jPanel_ActDescricao.add(fmeComum.etiqueta("Data de conclusão", 200, 62, 110), null);
      jPanel_ActDescricao.add(getJTextField_DataFim(), null);
      jPanel_ActDescricao.add(fmeComum.etiqueta("Duração (meses)", 410, 62, 100), null);
      jPanel_ActDescricao.add(getJTextField_Duracao(), null);
      jPanel_ActDescricao.add(fmeComum.etiqueta("Descrição", 15, 88, 100), null);
      jPanel_ActDescricao.add(jScrollPane_Descricao, null);
    }
    return jPanel_ActDescricao;
  }

  public JTextField getJTextField_Actividade() {
    if (jTextField_Actividade == null) jTextField_Actividade = fmeComum.campo(105, 36, fmeApp.width - 180, true);
    return jTextField_Actividade;
  }

  public JTextField getJTextField_DataIni() {
    if (jTextField_DataIni == null) jTextField_DataIni = fmeComum.campo(105, 62, 80, false);
    return jTextField_DataIni;
  }

  public JTextField getJTextField_DataFim() {
    if (jTextField_DataFim == null) jTextField_DataFim = fmeComum.campo(310, 62, 80, false);
    return jTextField_DataFim;
  }

  public JTextField getJTextField_Duracao() {
    if (jTextField_Duracao == null) jTextField_Duracao = fmeComum.campo(510, 62, 50, false);
    return jTextField_Duracao;
  }

  public JTextArea getJTextArea_Descricao() {
    if (jTextArea_Descricao == null) jTextArea_Descricao = fmeComum.texto();
    return jTextArea_Descricao;
  }

  private JPanel getJPanel_ActTarefas() {
    if (jPanel_ActTarefas == null) {
      JLabel t = fmeComum.etiqueta("Lista de tarefas", 12, 10, 300);
      t.setFont(fmeComum.letra_bold);
      // The three buttons sit 35 pixels apart, counted back from the right edge: width-175,
      // width-140 and width-105.
      jButton_ActTarefasAdd = fmeComum.botao(fmeComum.novaLinha, "Nova Linha", fmeApp.width - 175, 11);
      jButton_ActTarefasAdd.addMouseListener(new Frame_ActTarefas_jButton_ActTarefasAdd_mouseAdapter(this));
      jButton_ActTarefasIns = fmeComum.botao(fmeComum.inserirLinha, "Inserir Linha", fmeApp.width - 140, 11);
      jButton_ActTarefasIns.addMouseListener(new Frame_ActTarefas_jButton_ActTarefasIns_mouseAdapter(this));
      jButton_ActTarefasDel = fmeComum.botao(fmeComum.apagarLinha, "Apagar Linha", fmeApp.width - 105, 11);
      jButton_ActTarefasDel.addMouseListener(new Frame_ActTarefas_jButton_ActTarefasDel_mouseAdapter(this));

      jPanel_ActTarefas = new JPanel();
      jPanel_ActTarefas.setLayout(null);
      jPanel_ActTarefas.setBounds(new Rectangle(15, 315, fmeApp.width - 60, 235));
      jPanel_ActTarefas.setBorder(fmeComum.blocoBorder);
      jPanel_ActTarefas.add(t, null);
      jPanel_ActTarefas.add(jButton_ActTarefasAdd, null);
      jPanel_ActTarefas.add(jButton_ActTarefasIns, null);
      jPanel_ActTarefas.add(jButton_ActTarefasDel, null);
      jPanel_ActTarefas.add(getJScrollPane_ActTarefas(), null);
    }
    return jPanel_ActTarefas;
  }

  public JScrollPane getJScrollPane_ActTarefas() {
    if (jScrollPane_ActTarefas == null) {
      jScrollPane_ActTarefas = new JScrollPane();
      // The scroll pane must exist before the table is built, because getJTable_ActTarefas reads
      // its width.
      jScrollPane_ActTarefas.setBounds(new Rectangle(16, 40, fmeApp.width - 90, 180));
      jScrollPane_ActTarefas.setViewportView(getJTable_ActTarefas());
    }
    return jScrollPane_ActTarefas;
  }

  public JTable getJTable_ActTarefas() {
    if (jTable_ActTarefas == null) {
      jTable_ActTarefas = new JTable_Tip(32, jScrollPane_ActTarefas.getWidth());
      jTable_ActTarefas.setRowHeight(18);
      jTable_ActTarefas.setName("Tarefas");
      // Only one row can be selected at a time.
      jTable_ActTarefas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_ActTarefas;
  }

  void jButton_ActTarefasAdd_mouseClicked(MouseEvent e) {
    // Appending a row skips the del_ins_ok check that insert and delete make.
    CBData_ActTarefas.on_add_row();
  }

  void jButton_ActTarefasIns_mouseClicked(MouseEvent e) {
    // The row is inserted only if del_ins_ok("Inserir") and on_ins_row both return true. The
    // method then reports an update of "data_ini" at row 0 with an empty value, the same follow-up
    // the delete button runs.
    if (CBData_ActTarefas.del_ins_ok("Inserir") && CBData_ActTarefas.on_ins_row()) CBData_ActTarefas.on_update("data_ini", 0, "");
  }

  void jButton_ActTarefasDel_mouseClicked(MouseEvent e) {
    if (CBData_ActTarefas.del_ins_ok("Apagar") && CBData_ActTarefas.on_del_row()) CBData_ActTarefas.on_update("data_ini", 0, "");
  }

  public void print_page() {
    String header = fmeApp.Paginas.getCaption(tag);
    print_handler = new CHPrint(this);
    print_handler.start();
    // The print width is 1.05 times the task panel. For a 900-pixel panel, largura is 945 and
    // CHPrint scales by the imageable width divided by 945 plus margem_x (20).
    print_handler.scaleToWidth((int) (1.05 * jPanel_ActTarefas.getWidth()));
    // This is reset to 50 on every print; CHPrint.print_page then lowers it to the top of the
    // first visible component that is not a label.
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(header) + (n_tab.length() > 0 ? " - " + n_tab : "");
    print_handler.footer_medida = fmeComum.title;
    print_handler.footer_pag = _lib.get_pagina(header);
    // The footer shows the value of the "nome" field from CBData.Promotor.
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
  }

  public int print(Graphics g, PageFormat pf, int pi) {
    // Each sheet is delegated to the handler, which returns NO_SUCH_PAGE once the page height is
    // used up.
    return print_handler.print(g, pf, pi);
  }

  public void clear_page() {
    CBData_ActTarefas.Clear();
    CBData_ActDescricao.Clear();
  }

  public CHValid_Grp validar_pg() {
    CHValid_Grp vr_grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
    // Add_grp drops null groups, so a block that returns no group adds nothing to this page's
    // group.
    vr_grp.add_grp(CBData_ActDescricao.validar(null, ""));
    vr_grp.add_grp(CBData_ActTarefas.validar(null));
    return vr_grp;
  }
}
